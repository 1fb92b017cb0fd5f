// Stands for io.grpc.ServiceDescriptor.Builder (grpc-api).
package rpcservice;

import io.grpc.ServiceDescriptor;
import rpc.RpcMethod;

public final class RpcServiceDescriptorBuilder {
    public final ServiceDescriptor.Builder builder;

    public RpcServiceDescriptorBuilder(ServiceDescriptor.Builder builder) {
        this.builder = builder;
    }

    public RpcServiceDescriptorBuilder addMethod(RpcMethod method) {
        builder.addMethod(method.descriptor);
        return this;
    }
}
