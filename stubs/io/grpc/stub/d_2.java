// Stands for io.grpc.stub.AbstractStub.StubFactory (grpc-stub).
package io.grpc.stub;

import rpc.RpcCallOptions;
import rpc.RpcChannel;

public interface d_2 {
    AbstractStub newStub(RpcChannel channel, RpcCallOptions callOptions);
}
