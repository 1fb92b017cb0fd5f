// Stands for a RetriableStream runnable holder (q is the stream).
package app.tracker;

public final class h4_2 {
    public final Object q;

    public h4_2(Object q) {
        this.q = q;
    }
}
