// Stands for io.grpc.ServiceDescriptor (grpc-api): wraps the real descriptor.
package rpc;

import io.grpc.ServiceDescriptor;
import rpcservice.RpcServiceDescriptorBuilder;

public final class RpcServiceDescriptor {
    public final ServiceDescriptor descriptor;

    public RpcServiceDescriptor(RpcServiceDescriptorBuilder builder) {
        this.descriptor = builder.builder.build();
    }

    public static RpcServiceDescriptorBuilder newBuilder(String name) {
        return new RpcServiceDescriptorBuilder(ServiceDescriptor.newBuilder(name));
    }
}
