// kotlin.jvm.internal.Reflection (renamed; a is the factory, a(Class) getOrCreateKotlinClass)
package cd;

import kotlin.jvm.internal.ReflectionFactory;

public class t_2 {
    public static final ReflectionFactory a = new ReflectionFactory();

    public static f a(Class javaClass) {
        return new f(javaClass);
    }
}
