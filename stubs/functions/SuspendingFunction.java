// kotlin.jvm.functions.Function1 (readable name; the same type as bd.l_2, whose j is the renamed invoke)
package functions;

public interface SuspendingFunction extends bd.l_2, base.Function<Object> {
    @Override
    Object invoke(Object p1);

    @Override
    default Object j(Object p1) {
        return invoke(p1);
    }
}
