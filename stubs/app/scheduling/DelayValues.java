// Stands for datatransport's SchedulerConfig.ConfigValue: the backoff delta and the longest delay of one priority.
package app.scheduling;

public final class DelayValues {
    public final long delta;
    public final long maxDelay;

    public DelayValues(long delta, long maxDelay) {
        this.delta = delta;
        this.maxDelay = maxDelay;
    }
}
