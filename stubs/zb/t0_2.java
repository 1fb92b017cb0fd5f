// Stands for the channel builder's shared defaults (grpc-core's ObjectPool of transport executors): only read.
package zb;

public final class t0_2 {
}
