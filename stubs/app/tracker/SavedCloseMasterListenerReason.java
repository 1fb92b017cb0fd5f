// Stands for gRPC RetriableStream's SavedCloseMasterListenerReason: status, progress and trailers.
package app.tracker;

public final class SavedCloseMasterListenerReason {
    public final Object status;
    public final Object progress;
    public final Object metadata;

    public SavedCloseMasterListenerReason(Object status, Object progress, Object metadata) {
        this.status = status;
        this.progress = progress;
        this.metadata = metadata;
    }
}
