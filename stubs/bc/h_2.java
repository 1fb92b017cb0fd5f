// Stands for gRPC's AtomicBackoff.State: the value read and the backoff it came from.
package bc;

public final class h_2 {
    public final long l;
    public final Object m;

    public h_2(long l, Object m) {
        this.l = l;
        this.m = m;
    }
}
