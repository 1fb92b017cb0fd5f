// kotlin.jvm.functions.Function1 (readable name; j is the renamed invoke of bd.l_2)
package functions;

public interface SuspendingFunction<P, R> extends kotlin.jvm.functions.Function1<P, R>, base.Function<R> {
    default R j(P p1) {
        return invoke(p1);
    }
}
