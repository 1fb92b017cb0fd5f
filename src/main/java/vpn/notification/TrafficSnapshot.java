package vpn.notification;

/**
 * The app's received and sent byte counters at one moment.
 */
public final class TrafficSnapshot {
    public final long rxBytes;
    public final long txBytes;

    public TrafficSnapshot(long rxBytes, long txBytes) {
        this.rxBytes = rxBytes;
        this.txBytes = txBytes;
    }
}
