// Stands for androidx.concurrent.futures' SafeFuture (concurrent-futures is not among the build's libraries): the
// future CallbackToFutureAdapter.getFuture gives out.
package futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public final class SafeFuture extends CompletableFuture implements ListenableFuture {
    @Override
    public void addListener(Runnable listener, Executor executor) {
        whenComplete((value, error) -> executor.execute(listener));
    }
}
