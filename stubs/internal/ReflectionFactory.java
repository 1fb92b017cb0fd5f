// kotlin.jvm.internal.Reflection (readable name; the class reference of cd.t_2)
package internal;

public final class ReflectionFactory {
    public static KClass getOrCreateKotlinClass(Class javaClass) {
        return new KClass(javaClass);
    }
}
