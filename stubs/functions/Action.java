// kotlin.jvm.functions.Function0 (readable name)
package functions;

public interface Action<R> extends kotlin.jvm.functions.Function0<R>, base.Function<R> {
}
