package app.dispatch

import android.os.Handler
import android.os.Looper
import app.dispatch4.ScheduledBlock

/**
 * Runs the activity's steps on the main thread, now or after a delay; a posted step can be
 * cancelled with what post returned.
 */
object AppHandler {
    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun post(task: () -> Any?): Runnable = Runnable { task() }.also { handler.post(it) }

    @JvmStatic
    fun postDelayed(delayMs: Long, task: () -> Any?): Runnable = Runnable { task() }.also { handler.postDelayed(it, delayMs) }

    // A null or already-run task is ignored.
    @JvmStatic
    fun cancel(task: Any?) {
        if (task is Runnable) {
            handler.removeCallbacks(task)
        } else if (task is ScheduledBlock) {
            // A delayed clear of the update search (MainViewModel.checkForAppUpdate).
            task.cancel()
        }
    }
}
