// Stands for io.grpc.ManagedChannel (grpc-api): the channel the DI hands to the stubs.
package zb;

import io.grpc.ManagedChannel;

import rpc.RpcChannel;

public class e_2 extends RpcChannel {
    public final ManagedChannel managedChannel;

    public e_2(ManagedChannel channel) {
        super(channel);
        this.managedChannel = channel;
    }

    public e_2 shutdownNow() {
        managedChannel.shutdownNow();
        return this;
    }
}
