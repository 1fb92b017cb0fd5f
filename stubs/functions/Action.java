// kotlin.jvm.functions.Function0 (readable name; execute is the same call as invoke)
package functions;

public interface Action extends kotlin.jvm.functions.Function0<Object>, base.Function<Object> {
    @Override
    default Object invoke() {
        return execute();
    }

    default Object execute() {
        return invoke();
    }
}
