// Stands for gRPC's InternalSubchannel: its transports (active, pending) and its serializing executor.
package app.tracker;

import io.grpc.Status;
import io.grpc.internal.ManagedClientTransport;

import java.util.concurrent.Executor;

public final class InternalSubchannel {
    public final Executor syncContext;
    public volatile ManagedClientTransport activeTransport;
    public volatile Object pendingTransport;

    public InternalSubchannel(Executor syncContext) {
        this.syncContext = syncContext;
    }

    /** Shuts the active transport down with the status. */
    public void shutdown(Status status) {
        ManagedClientTransport transport = activeTransport;
        activeTransport = null;
        pendingTransport = null;
        if (transport != null) {
            transport.shutdown(status);
        }
    }
}
