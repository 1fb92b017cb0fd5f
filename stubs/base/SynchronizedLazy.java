// kotlin.SynchronizedLazyImpl (readable name): lazy { } over the real kotlin.LazyKt.lazy
package base;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class SynchronizedLazy<T> implements Lazy<T> {
    private final kotlin.Lazy<T> lazy;

    public SynchronizedLazy(Function0<? extends T> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
