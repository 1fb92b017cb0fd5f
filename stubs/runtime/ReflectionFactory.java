// kotlin.jvm.internal.Reflection (readable name; the class reference of cd.t_2)
package runtime;

public final class ReflectionFactory {
    public static internal.KClass getOrCreateKotlinClass(Class javaClass) {
        return internal.ReflectionFactory.getOrCreateKotlinClass(javaClass);
    }
}
