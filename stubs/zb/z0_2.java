// Stands for gRPC's Metadata.
package zb;

public final class z0_2 {
}
