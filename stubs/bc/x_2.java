// Stands for gRPC's ClientStreamListener.RpcProgress.
package bc;

public enum x_2 {
    PROCESSED,
    REFUSED,
    DROPPED,
    MISCARRIED
}
