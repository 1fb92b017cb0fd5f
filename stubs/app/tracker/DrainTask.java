// Stands for gRPC RetriableStream's drain task: its holder and substream.
package app.tracker;

public final class DrainTask {
    public final Object holder;
    public final Object substream;

    public DrainTask(Object holder, Object substream) {
        this.holder = holder;
        this.substream = substream;
    }
}
