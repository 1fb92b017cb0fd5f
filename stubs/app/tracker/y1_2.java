// Stands for gRPC's InternalSubchannel: its transports (s active, r pending) and its serializing executor l.
package app.tracker;

import io.grpc.Status;

import java.util.concurrent.Executor;

public final class y1_2 {
    public final Executor l;
    public volatile c3_2 s;
    public volatile Object r;

    public y1_2(Executor l) {
        this.l = l;
    }

    /** Shuts the active transport down with the status. */
    public void shutdown(Status status) {
        c3_2 transport = s;
        s = null;
        r = null;
        if (transport != null) {
            transport.d(status);
        }
    }
}
