// kotlin.jvm.functions.Function1 (readable name; j is the renamed invoke of bd.l_2)
package functions;

public interface SuspendingFunction extends kotlin.jvm.functions.Function1<Object, Object>, base.Function<Object> {
    default Object j(Object p1) {
        return invoke(p1);
    }
}
