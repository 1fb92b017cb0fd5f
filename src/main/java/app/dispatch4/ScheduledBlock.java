package app.dispatch4;

import java.util.concurrent.Future;

/**
 * Handle of a scheduled block: cancel stops it if it has not run yet.
 */
public final class ScheduledBlock {
    public final Future future;

    public ScheduledBlock(Future future) {
        this.future = future;
    }

    public final void cancel() {
        future.cancel(false);
    }
}
