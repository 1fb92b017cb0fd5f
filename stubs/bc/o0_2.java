// Stands for gRPC's DelayedClientTransport (h.l is its channel; g is reprocess).
package bc;

public class o0_2 {
    /** Stands for the transport listener (l is the channel). */
    public static final class Listener {
        public final Object l;

        public Listener(Object l) {
            this.l = l;
        }
    }

    public final Listener h;
    public Object picker;

    public o0_2(Listener h) {
        this.h = h;
    }

    public void g(Object picker) {
        this.picker = picker;
    }
}
