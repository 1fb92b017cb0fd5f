// Stands for io.grpc.stub.AbstractAsyncStub (grpc-stub).
package io.grpc.stub;

import rpc.RpcCallOptions;
import rpc.RpcChannel;

public abstract class AbstractAsyncStub extends AbstractStub {
    protected AbstractAsyncStub(RpcChannel channel, RpcCallOptions callOptions) {
        super(channel, callOptions);
    }

    public static AbstractStub newStub(d_2 factory, RpcChannel channel) {
        return factory.newStub(channel, RpcCallOptions.DEFAULT);
    }
}
