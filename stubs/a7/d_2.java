// Stands for gRPC RetriableStream's SavedCloseMasterListenerReason: status, progress and trailers.
package a7;

public final class d_2 {
    public final Object l_3;
    public final Object m;
    public final Object n;

    public d_2(Object status, Object progress, Object metadata) {
        this.l_3 = status;
        this.m = progress;
        this.n = metadata;
    }
}
