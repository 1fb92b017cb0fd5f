package app.cooldown;

import android.os.SystemClock;

import java.util.Locale;

/**
 * The ads countdown: the time left before the next ad; a watched ad extends it.
 */
public final class CooldownTimer {
    private long endsAt = SystemClock.elapsedRealtime();

    /** Adds the given seconds to what is left (counting from now when nothing is left). */
    public final synchronized void extend(int seconds) {
        endsAt = Math.max(endsAt, SystemClock.elapsedRealtime()) + seconds * 1000L;
    }

    /** Seconds left, 0 once the countdown has run out. */
    public final synchronized int remainingTime() {
        return (int) (Math.max(0L, endsAt - SystemClock.elapsedRealtime()) / 1000L);
    }

    /** What is left as mm:ss, or h:mm:ss from an hour up. */
    public final String formattedTime() {
        int seconds = remainingTime();
        int hours = seconds / 3600;
        return hours > 0
                ? String.format(Locale.ROOT, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60)
                : String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
