// Stands for io.grpc.stub.ClientCalls (grpc-stub): a = asyncUnaryCall, c = blockingUnaryCall, e = futureUnaryCall,
// written over io.grpc.ClientCall.
package io.grpc.stub;

import futures.CallFuture;
import io.grpc.ClientCall;
import io.grpc.Metadata;
import io.grpc.Status;
import java.util.concurrent.ExecutionException;
import rpc.RpcCallOptions;
import rpc.RpcChannel;
import rpc.RpcMethod;

public final class ClientCalls {
    private ClientCalls() {
    }

    public static void a(ClientCall call, Object request, StreamObserver observer) {
        call.start(new ClientCall.Listener() {
            @Override
            public void onMessage(Object message) {
                observer.onNext(message);
            }

            @Override
            public void onClose(Status status, Metadata trailers) {
                if (status.isOk()) {
                    observer.onCompleted();
                } else {
                    observer.onError(status.asRuntimeException(trailers));
                }
            }
        }, new Metadata());
        call.request(2);
        call.sendMessage(request);
        call.halfClose();
    }

    public static Object c(RpcChannel channel, RpcMethod method, RpcCallOptions callOptions, Object request) {
        try {
            return e(channel.newCall(method, callOptions), request).get();
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
            throw Status.CANCELLED.withCause(ex).asRuntimeException();
        } catch (ExecutionException ex) {
            throw Status.fromThrowable(ex.getCause()).asRuntimeException();
        }
    }

    public static CallFuture e(ClientCall call, Object request) {
        CallFuture future = new CallFuture();
        a(call, request, new StreamObserver() {
            private Object value;

            @Override
            public void onNext(Object value) {
                this.value = value;
            }

            @Override
            public void onError(Throwable t) {
                future.completeExceptionally(t);
            }

            @Override
            public void onCompleted() {
                future.complete(value);
            }
        });
        return future;
    }
}
