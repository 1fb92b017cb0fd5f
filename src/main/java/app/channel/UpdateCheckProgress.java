package app.channel;

import app.counter.CounterState;

/**
 * The app update check's progress on the dashboard: steps left, when it started, and the pending
 * delayed clear of its "checking" flag.
 */
public final class UpdateCheckProgress {
    public final Object counter = new CounterState();
    public long lastRun;
    public Object scheduled;
}
