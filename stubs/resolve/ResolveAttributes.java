// Stands for gRPC's Attributes.
package resolve;

public final class ResolveAttributes {
}
