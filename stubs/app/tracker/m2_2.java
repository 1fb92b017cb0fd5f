// Stands for a ManagedChannelImpl task that refreshes name resolution (k is the channel).
package app.tracker;

public final class m2_2 {
    public final t2_2 k;

    public m2_2(t2_2 k) {
        this.k = k;
    }
}
