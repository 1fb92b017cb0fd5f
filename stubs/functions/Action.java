// kotlin.jvm.functions.Function0 (readable name; execute and run are the same call as invoke)
package functions;

public interface Action extends kotlin.jvm.functions.Function0<Object>, base.Function<Object> {
    // An implementation overrides one of the three; each default hands on to the next.
    @Override
    default Object invoke() {
        return execute();
    }

    default Object execute() {
        return run();
    }

    default Object run() {
        return invoke();
    }
}
