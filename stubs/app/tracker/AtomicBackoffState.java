// Stands for gRPC's AtomicBackoff.State: the value read and the backoff it came from.
package app.tracker;

public final class AtomicBackoffState {
    public final long savedValue;
    public final Object backoff;

    public AtomicBackoffState(long savedValue, Object backoff) {
        this.savedValue = savedValue;
        this.backoff = backoff;
    }
}
