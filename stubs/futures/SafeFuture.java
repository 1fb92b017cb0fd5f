// Stands for androidx.concurrent.futures' SafeFuture (concurrent-futures is not among the build's libraries): the
// future CallbackToFutureAdapter.getFuture gives out.
package futures;

import java.util.concurrent.CompletableFuture;

public final class SafeFuture extends CompletableFuture implements r8.p_2 {
}
