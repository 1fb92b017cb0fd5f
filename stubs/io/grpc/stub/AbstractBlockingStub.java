// Stands for io.grpc.stub.AbstractBlockingStub (grpc-stub).
package io.grpc.stub;

import rpc.RpcCallOptions;
import rpc.RpcChannel;

public abstract class AbstractBlockingStub extends AbstractStub {
    protected AbstractBlockingStub(RpcChannel channel, RpcCallOptions callOptions) {
        super(channel, callOptions);
    }

    public static AbstractStub newStub(d_2 factory, RpcChannel channel) {
        return factory.newStub(channel, RpcCallOptions.DEFAULT);
    }
}
