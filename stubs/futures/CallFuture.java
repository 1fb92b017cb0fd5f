// Stands for Guava's ListenableFuture as grpc-stub returns it: a future completed by the call.
package futures;

import java.util.concurrent.CompletableFuture;

public final class CallFuture extends CompletableFuture {
}
