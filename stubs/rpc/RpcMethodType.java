// Stands for io.grpc.MethodDescriptor.MethodType (grpc-api).
package rpc;

import io.grpc.MethodDescriptor;

public enum RpcMethodType {
    UNARY(MethodDescriptor.MethodType.UNARY);

    public final MethodDescriptor.MethodType real;

    RpcMethodType(MethodDescriptor.MethodType real) {
        this.real = real;
    }
}
