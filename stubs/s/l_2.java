// Stands for androidx.concurrent.futures' SafeFuture: the future CallbackToFutureAdapter.getFuture gives out.
package s;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public final class l_2 extends CompletableFuture implements ListenableFuture {
    @Override
    public void addListener(Runnable listener, Executor executor) {
        whenComplete((value, error) -> executor.execute(listener));
    }
}
