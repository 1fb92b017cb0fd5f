// Stands for a merged gRPC runnable; kind 16 shuts down an InternalSubchannel with a status.
package a0;

public final class b_2 implements Runnable {
    public final Object m;
    public final Object argument;
    public final int kind;

    public b_2(Object m, Object argument, int kind, boolean flag) {
        this.m = m;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 16) {
            ((app.tracker.y1_2) m).shutdown((io.grpc.Status) argument);
        }
    }
}
