// Stands for androidx.concurrent.futures' SafeFuture: the future CallbackToFutureAdapter.getFuture gives out.
package s;

import java.util.concurrent.CompletableFuture;

public final class l_2 extends CompletableFuture implements r8.p_2 {
}
