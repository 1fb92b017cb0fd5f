// Stands for a gRPC constant held by RetriableStream (read only to load the class).
package zb;

public final class u0 {
}
