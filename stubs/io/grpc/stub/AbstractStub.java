// Stands for io.grpc.stub.AbstractStub (grpc-stub) over the rpc.* wrappers of grpc-api.
package io.grpc.stub;

import io.grpc.ClientInterceptor;
import io.grpc.ClientInterceptors;
import rpc.RpcCallOptions;
import rpc.RpcChannel;

public abstract class AbstractStub {
    private final RpcChannel channel;
    private final RpcCallOptions callOptions;

    protected AbstractStub(RpcChannel channel, RpcCallOptions callOptions) {
        this.channel = channel;
        this.callOptions = callOptions;
    }

    public final RpcChannel getChannel() {
        return channel;
    }

    public final RpcCallOptions getCallOptions() {
        return callOptions;
    }

    public abstract AbstractStub build(RpcChannel channel, RpcCallOptions callOptions);

    public final AbstractStub withInterceptors(ClientInterceptor... interceptors) {
        return build(new RpcChannel(ClientInterceptors.intercept(channel.channel, interceptors)), callOptions);
    }
}
