// Stands for a merged gRPC holder (m is the RetriableStream a drain task belongs to).
package a1;

public final class a_2 {
    public final Object m;

    public a_2(Object m) {
        this.m = m;
    }
}
