// Stands for a RetriableStream runnable holder: its stream.
package app.tracker;

public final class StreamTask {
    public final Object stream;

    public StreamTask(Object stream) {
        this.stream = stream;
    }
}
