// Stands for gRPC's RetriableStream: its closed flag, master listener and saved close; drain drains a substream.
package app.tracker;

import io.grpc.internal.ClientStreamListener;

public class RetriableStream {
    public volatile boolean isClosed;
    public ClientStreamListener masterListener;
    public SavedCloseMasterListenerReason savedCloseMasterListenerReason;

    public void drain(Substream substream) {
    }
}
