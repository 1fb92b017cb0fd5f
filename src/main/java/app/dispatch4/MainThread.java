package app.dispatch4;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

/**
 * Runs blocks on the UI thread.
 */
public final class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    // Runs at once when already on the UI thread, else posts.
    public static void runOnMainThread(Function0 block) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block.invoke();
        } else {
            post(block);
        }
    }

    public static void post(Function0 block) {
        handler.post(block::invoke);
    }
}
