package app.dispatch4;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts work to the main looper.
 */
public final class MainThread {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void runOnMainThread(bd.a_2 block) {
        HANDLER.post(block::a);
    }
}
