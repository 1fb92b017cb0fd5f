// Stands for Play services measurement's logger: one channel per level (info, debug, verbose, warn, error).
package f8;

import android.util.Log;

public final class MeasurementLogger {
    /** One log channel. */
    public static final class Channel {
        public final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void log(String message, Object arg) {
            log(message + ": " + arg);
        }

        public void log(Object arg1, Object arg2, String message) {
            log(message + ": " + arg1 + ", " + arg2);
        }
    }

    public final Channel info = new Channel(Log.INFO);
    public final Channel debug = new Channel(Log.DEBUG);
    public final Channel verbose = new Channel(Log.VERBOSE);
    public final Channel warn = new Channel(Log.WARN);
    public final Channel error = new Channel(Log.ERROR);
}
