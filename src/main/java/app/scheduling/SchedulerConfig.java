/*
 * Per-priority retry settings plus a clock; delayFor turns a priority, a minimum timestamp and an
 * attempt number into a capped backoff delay. equals and hashCode both use the clock and the map.
 */
package app.scheduling;

import java.util.HashMap;

import priority.EventPriority;

import time.TimeSource;

public final class SchedulerConfig {
    public final TimeSource clock;
    public final HashMap values;

    public SchedulerConfig(TimeSource clock, HashMap values) {
        this.clock = clock;
        this.values = values;
    }

    public final long delayFor(EventPriority priority, long minTimestamp, int attempt) {
        long remaining = minTimestamp - this.clock.now();
        // A priority with no entry in the map yields null here and fails with a
        // NullPointerException on the next line.
        DelayValues delayValues = (DelayValues) this.values.get(priority);
        long logBase = delayValues.delta;
        if (logBase <= 1) {
            logBase = 2;
        }
        double logLimit = Math.log(10000.0d);
        double logScale = Math.log(logBase * (attempt - 1));
        double max = Math.max(1.0d, logLimit / logScale);
        long delta = delayValues.delta;
        double deltaValue = delta;
        double exponent = attempt - 1;
        // The 3^(attempt-1) backoff is raised to the time left until minTimestamp and capped at
        // maxDelay. Example: delta 1, attempt 2 uses log base 2, max = log 10000 / log 2 ≈ 13.29,
        // so 3 × 1 × 13.29 truncates to 39. On attempt 1, log 0 is negative infinity and max falls
        // back to 1.
        return Math.min(Math.max((long) (Math.pow(3.0d, exponent) * deltaValue * max), remaining), delayValues.maxDelay);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof SchedulerConfig) {
                SchedulerConfig schedulerConfig = (SchedulerConfig) obj;
                if (this.clock.equals(schedulerConfig.clock) && this.values.equals(schedulerConfig.values)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (this.clock.hashCode() ^ 1000003) * 1000003 ^ this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }
}
