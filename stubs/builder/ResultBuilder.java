// Stands for gRPC's NameResolver.ResolutionResult.Builder.
package builder;

import io.grpc.Attributes;

/**
 * No setters or build() here, unlike gRPC's Builder, which has both.
 */
public final class ResultBuilder {
    public Object statusOrValue;
    public Object attributes = Attributes.EMPTY;
    public Object config;
}
