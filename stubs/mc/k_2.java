// kotlin.SynchronizedLazyImpl (renamed): lazy { } over the real kotlin.LazyKt.lazy
package mc;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class k_2 implements d_2 {
    private final kotlin.Lazy<Object> lazy;

    public k_2(Function0 initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
