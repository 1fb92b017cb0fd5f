// Stands for gRPC's ConnectivityState.
package zb;

public enum n_2 {
    CONNECTING,
    READY,
    TRANSIENT_FAILURE,
    IDLE,
    SHUTDOWN
}
