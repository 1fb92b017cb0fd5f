// Stands for a ManagedChannelImpl task that leaves idle mode (d is the channel).
package app.tracker;

public final class q2_2 {
    public final t2_2 d;

    public q2_2(t2_2 d) {
        this.d = d;
    }
}
