/*
 * Runs one startup or update step on an ActionHandler, chosen by caseId when the task is invoked.
 * Cases 4 to 8 each mark one config list as updated, send an IpcSignal and show a toast. Case 2
 * clears the cache and schedules case 3, a reload, three seconds later. Any caseId outside 0 to 10
 * posts case 2 to the main thread, so an unknown id leads to a clear and then a reload. A task
 * holds nothing but host and caseId, so each chained step is a new instance.
 */
package app.startup

import app.config2.MessageKeys
import app.config2.MessageTemplates
import app.dispatch4.MainThread
import app.executor.ExecutorHolder
import app.config.AppConfigList
import app.config.AppTextList
import app.config.CdnList
import app.config.ConfigList
import app.config.CategoryList
import app.ipc.IpcSignal
import app.ui.Toasts
import com.google.android.gms.internal.measurement.MergedStatics
import com.google.firebase.messaging.FirebaseMessaging

class UpdateTask(val host: ActionHandler, val caseId: Int) : () -> Unit {
    override fun invoke() {
        when (caseId) {
            0 -> {
                host.cacheManager.clear(host.context)
            }
            1 -> {
                // This blocks on the messaging token task, and the cast and non-null assertion
                // make a null token throw before updateToken is called.
                val token = MergedStatics.await(FirebaseMessaging.getInstance().token) as String?
                host.updateToken(token!!)
            }
            2 -> {
                host.cacheManager.clear(host.context)
                // The reload runs as its own task after 3000 ms, so it always follows the clear
                // made just above.
                ExecutorHolder.schedule(3000L, UpdateTask(host, 3))
            }
            3 -> {
                host.reload()
            }
            4 -> {
                (host.cdnList as CdnList).setUpdated(true)
                IpcSignal.CdnUpdated.send(host.context)
                // Cases 4, 5 and 6 show the same configUpdated text, while cases 7 and 8 use their
                // own message keys.
                val text = MessageTemplates.get(MessageKeys.configUpdated).getDisplayValue<CharSequence>()
                Toasts.show(
                    host.context,
                    text
                )
            }
            5 -> {
                (host.configList as ConfigList).setUpdated(true)
                IpcSignal.ConfigUpdated.send(host.context)
                val text = MessageTemplates.get(MessageKeys.configUpdated).getDisplayValue<CharSequence>()
                Toasts.show(
                    host.context,
                    text
                )
            }
            6 -> {
                (host.categoryList as CategoryList).setUpdated(true)
                IpcSignal.ConfigUpdated.send(host.context)
                val text = MessageTemplates.get(MessageKeys.configUpdated).getDisplayValue<CharSequence>()
                Toasts.show(
                    host.context,
                    text
                )
            }
            7 -> {
                (host.appConfigList as AppConfigList).setUpdated(true)
                IpcSignal.AppConfigUpdated.send(host.context)
                val text = MessageTemplates.get(MessageKeys.appConfigUpdated).getDisplayValue<CharSequence>()
                Toasts.show(
                    host.context,
                    text
                )
            }
            8 -> {
                (host.appTextList as AppTextList).setUpdated(true)
                IpcSignal.AppTextUpdated.send(host.context)
                val text = MessageTemplates.get(MessageKeys.appTextUpdated).getDisplayValue<CharSequence>()
                Toasts.show(
                    host.context,
                    text
                )
            }
            9 -> {
                host.reload()
            }
            10 -> {
                IpcSignal.RestartRequested.send(host.context, "")
            }
            else -> {
                // Posting case 2 to the main thread means the clear and the scheduling of the
                // reload happen there, not on the caller's thread.
                MainThread.runOnMainThread(UpdateTask(host, 2))
            }
        }
    }
}
