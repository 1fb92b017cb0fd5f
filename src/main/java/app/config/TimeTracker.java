package app.config;

import android.os.SystemClock;

/**
 * Measures time since it was created.
 */
public final class TimeTracker {
    public final long startedAt = SystemClock.elapsedRealtime();
}
