// Stands for a merged gRPC runnable; kind 16 shuts down an InternalSubchannel with a status.
package app.tracker;

public final class MergedRunnable implements Runnable {
    public final Object target;
    public final Object argument;
    public final int kind;

    public MergedRunnable(Object target, Object argument, int kind, boolean flag) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 16) {
            ((app.tracker.InternalSubchannel) target).shutdown((io.grpc.Status) argument);
        }
    }
}
