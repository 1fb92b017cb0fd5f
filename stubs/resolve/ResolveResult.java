// Stands for gRPC's NameResolver.ResolutionResult: addresses (or the error), attributes and service config.
package resolve;

import builder.ResultBuilder;

import io.grpc.Attributes;
import io.grpc.NameResolver;

public final class ResolveResult {
    public final StatusOrValue addresses;
    public final Attributes attributes;
    public final NameResolver.ConfigOrError config;

    public ResolveResult(StatusOrValue addresses, Attributes attributes, NameResolver.ConfigOrError config) {
        this.addresses = addresses;
        this.attributes = attributes;
        this.config = config;
    }

    public static ResultBuilder builder() {
        return new ResultBuilder();
    }
}
