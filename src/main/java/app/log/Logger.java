package app.log;

import android.util.Log;

/** Debug lines of the SSH connect. */
public final class Logger {
    public static void d(String message) {
        Log.d("Ssh", message);
    }
}
