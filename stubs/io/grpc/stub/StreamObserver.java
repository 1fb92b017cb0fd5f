// Stands for io.grpc.stub.StreamObserver (grpc-stub), same members.
package io.grpc.stub;

public interface StreamObserver {
    void onNext(Object value);

    void onError(Throwable t);

    void onCompleted();
}
