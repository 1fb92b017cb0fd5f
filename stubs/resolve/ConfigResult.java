// Stands for gRPC's NameResolver.ConfigOrError.
package resolve;

public final class ConfigResult {
}
