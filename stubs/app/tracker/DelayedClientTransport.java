// Stands for gRPC's DelayedClientTransport (listener.channel is its channel).
package app.tracker;

public class DelayedClientTransport {
    /** Stands for the transport listener: its channel. */
    public static final class Listener {
        public final Object channel;

        public Listener(Object channel) {
            this.channel = channel;
        }
    }

    public final Listener listener;
    public Object picker;

    public DelayedClientTransport(Listener listener) {
        this.listener = listener;
    }

    public void reprocess(Object picker) {
        this.picker = picker;
    }
}
