// Stands for io.grpc.MethodDescriptor (grpc-api): wraps the real descriptor.
package rpc;

import io.grpc.MethodDescriptor;
import rpcmethod.RpcMethodBuilder;

public final class RpcMethod {
    public final MethodDescriptor descriptor;

    public RpcMethod(MethodDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public static RpcMethodBuilder newBuilder() {
        return new RpcMethodBuilder();
    }

    public static String generateFullMethodName(String service, String method) {
        return MethodDescriptor.generateFullMethodName(service, method);
    }
}
