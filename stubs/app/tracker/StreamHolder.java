// Stands for a merged gRPC holder: the RetriableStream a drain task belongs to.
package app.tracker;

public final class StreamHolder {
    public final Object stream;

    public StreamHolder(Object stream) {
        this.stream = stream;
    }
}
