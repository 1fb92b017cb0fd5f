// Stands for gRPC RetriableStream's drain task: its holder and substream.
package bc;

public final class k0_2 {
    public final Object n;
    public final Object m;

    public k0_2(Object n, Object m) {
        this.n = n;
        this.m = m;
    }
}
