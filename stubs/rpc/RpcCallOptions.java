// Stands for io.grpc.CallOptions (grpc-api).
package rpc;

import io.grpc.CallOptions;

public final class RpcCallOptions {
    public static final RpcCallOptions DEFAULT = new RpcCallOptions(CallOptions.DEFAULT);
    public final CallOptions options;

    public RpcCallOptions(CallOptions options) {
        this.options = options;
    }
}
