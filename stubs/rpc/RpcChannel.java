// Stands for io.grpc.Channel (grpc-api): wraps the real channel.
package rpc;

import io.grpc.Channel;
import io.grpc.ClientCall;

public class RpcChannel {
    public final Channel channel;

    public RpcChannel(Channel channel) {
        this.channel = channel;
    }

    public ClientCall newCall(RpcMethod method, RpcCallOptions callOptions) {
        return channel.newCall(method.descriptor, callOptions.options);
    }
}
