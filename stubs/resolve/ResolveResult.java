// Stands for gRPC's NameResolver.ResolutionResult: addresses (or the error), attributes and service config.
package resolve;

import builder.ResultBuilder;

public final class ResolveResult {
    public final StatusOrValue addresses;
    public final ResolveAttributes attributes;
    public final ConfigResult config;

    public ResolveResult(StatusOrValue addresses, ResolveAttributes attributes, ConfigResult config) {
        this.addresses = addresses;
        this.attributes = attributes;
        this.config = config;
    }

    public static ResultBuilder builder() {
        return new ResultBuilder();
    }
}
