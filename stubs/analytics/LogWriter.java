// Stands for a Play services measurement log channel: one log level, arguments joined after the message.
package analytics;

import android.util.Log;

public final class LogWriter {
    public final int priority;

    public LogWriter(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        Log.println(priority, "FA", message);
    }

    public void log(String message, Object arg) {
        log(message + ": " + arg);
    }

    public void log(String message, Object arg1, Object arg2) {
        log(message + ": " + arg1 + ", " + arg2);
    }

    public void log(String message, Object arg1, Object arg2, Object arg3) {
        log(message + ": " + arg1 + ", " + arg2 + ", " + arg3);
    }
}
