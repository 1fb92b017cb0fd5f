// Stands for a settable future (Guava's AbstractFuture as the delegating scheduled future uses it).
package future;

import java.util.concurrent.CompletableFuture;

public class CompletableResult extends CompletableFuture<Object> {
    public boolean set(Object value) {
        return complete(value);
    }

    public boolean setException(Throwable error) {
        return completeExceptionally(error);
    }
}
