// Stands for io.grpc.MethodDescriptor.Builder (grpc-api): the fields are set, build() hands on to the real builder.
package rpcmethod;

import io.grpc.MethodDescriptor;
import rpc.RpcMethod;
import rpc.RpcMethodType;

public final class RpcMethodBuilder {
    public RpcMethodType type;
    public String fullMethodName;
    public boolean sampledToLocalTracing;
    public MethodDescriptor.Marshaller requestMarshaller;
    public MethodDescriptor.Marshaller responseMarshaller;

    public RpcMethod build() {
        return new RpcMethod(MethodDescriptor.newBuilder(requestMarshaller, responseMarshaller)
                .setType(type.real).setFullMethodName(fullMethodName)
                .setSampledToLocalTracing(sampledToLocalTracing).build());
    }
}
