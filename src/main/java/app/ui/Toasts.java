package app.ui;

import android.content.Context;
import android.widget.Toast;

import app.dispatch4.MainThread;

/**
 * A short toast, shown on the main thread whichever thread asks.
 */
public final class Toasts {
    public static void show(Context context, CharSequence text) {
        MainThread.post(() -> {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
            return kotlin.Unit.INSTANCE;
        });
    }
}
