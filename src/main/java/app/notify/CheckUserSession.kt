package app.notify

import android.content.Context
import android.os.SystemClock
import app.config.PreferenceStore
import app.di.ContextStopHandler
import app.executor.ExecutorHolder
import app.ipc.IpcSignal
import app.launch.ServiceLauncher
import app.notifier.AppNotifier
import app.task2.CoreTask
import repository.UserRepository

/**
 * Runs the account check that follows a start and acts on its answer: [pending] is the request
 * still waited for, [limitCheck] tells whether an exceeded limit stops the app, [stopper] stops it.
 */
class CheckUserSession(
    val serviceLauncher: ServiceLauncher,
    val apiClient: UserRepository,
    val preferenceStore: PreferenceStore,
    val notifier: AppNotifier,
    val limitCheck: CoreTask,
    val stopper: ContextStopHandler,
) {
    var pending: CheckUserRequest? = null

    /** Checks the saved user in the background; NotifyTask 0 takes the answer, 1 the failure. */
    fun handle(context: Context, showWarning: Boolean) {
        val request = CheckUserRequest(SystemClock.elapsedRealtimeNanos(), context, showWarning)
        pending = request
        IpcSignal.CheckUserStarted.send(context, "")
        val user = preferenceStore.load()
        ExecutorHolder.execute(Runnable {
            val task = try {
                NotifyTask(this, request, apiClient.checkUser(user.username, user.password), 0)
            } catch (e: Exception) {
                NotifyTask(this, request, e, 1)
            }
            task()
        })
    }

    /** Drops the check still waited for, so its answer is not shown. */
    fun reset() {
        pending = null
    }
}
