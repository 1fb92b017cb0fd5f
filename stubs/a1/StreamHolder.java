// Stands for a merged gRPC holder: the RetriableStream a drain task belongs to.
package a1;

public final class StreamHolder {
    public final Object stream;

    public StreamHolder(Object stream) {
        this.stream = stream;
    }
}
