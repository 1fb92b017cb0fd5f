// Stands for gRPC's InternalSubchannel: its transports (s active, r pending) and its serializing executor l.
package app.tracker;

import io.grpc.Status;
import io.grpc.internal.ManagedClientTransport;

import java.util.concurrent.Executor;

public final class y1_2 {
    public final Executor l;
    public volatile ManagedClientTransport s;
    public volatile Object r;

    public y1_2(Executor l) {
        this.l = l;
    }

    /** Shuts the active transport down with the status. */
    public void shutdown(Status status) {
        ManagedClientTransport transport = s;
        s = null;
        r = null;
        if (transport != null) {
            transport.shutdown(status);
        }
    }
}
