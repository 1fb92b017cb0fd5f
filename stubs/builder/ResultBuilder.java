// Stands for gRPC's NameResolver.ResolutionResult.Builder.
package builder;

import resolve.ResolveAttributes;

public final class ResultBuilder {
    public Object statusOrValue;
    public Object attributes = new ResolveAttributes();
    public Object config;
}
