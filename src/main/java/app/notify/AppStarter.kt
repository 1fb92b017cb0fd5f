package app.notify

import app.config.PreferenceStore
import app.di.ContextStopHandler
import app.launch.ServiceLauncher
import app.notifier.AppNotifier
import app.task2.CoreTask

/**
 * Runs the account check that follows a start and acts on its answer: [pending] is the request
 * still waited for, [limitCheck] tells whether an exceeded limit stops the app, [stopper] stops it.
 */
class AppStarter(
    val serviceLauncher: ServiceLauncher,
    val preferenceStore: PreferenceStore,
    val notifier: AppNotifier,
    val limitCheck: CoreTask,
    val stopper: ContextStopHandler,
) {
    var pending: StartRequest? = null
}
