/*
 * Runs one of many small UI, configuration, IPC and messaging actions, chosen by the kind passed
 * at construction, behind a single no-argument callable. Each invoke casts the receiver held by
 * the RawFunctionReference base to the class its branch needs, such as a catalog, config or main
 * view model, the main activity or a toast helper. The instance keeps only kind, so the same
 * object can be invoked any number of times. Work runs on the calling thread unless a branch hands
 * it to MainThread or to an executor.
 */
package app.task

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.config2.AppConfigHolder
import app.config2.AppConfigKeys
import app.config2.MessageKeys
import app.config2.MessageTemplates
import app.dispatch4.MainThread
import app.ipc.IpcSignal
import app.config.AppConfigList
import app.config.ConfigList
import app.signal.SharedUtils
import app.toast.ToastCallback
import app.toast.ToastHelper
import app.bridge.BridgeUtils
import app.ui.Toasts
import app.viewmodel.AppConfigViewModel
import app.viewmodel.CatalogViewModel
import app.viewmodel.ConsumableEvent
import app.viewmodel.MainViewModel
import app.viewmodel2.DashboardAction
import app.viewmodel2.PostEventAction
import app.viewmodel2.VpnAction
import com.google.android.gms.common.util.concurrent.NamedThreadFactory
import com.google.android.gms.tasks.DirectExecutor
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseTaskListener
import com.google.firebase.messaging.MessagingSuccessListener
import com.google.firebase.messaging.NotificationDelegationRunnable
import com.google.firebase.messaging.ProxyNotificationInitializer
import com.google.firebase.messaging.TokenFetchRunnable
import com.quatanix.presentation.ui.MainActivity
import com.quatanix.presentation.ui.WebViewActivity
import com.google.android.gms.internal.measurement.MergedStatics
import com.google.android.gms.tasks.TaskCompletionSource
import com.tencent.mmkv.MMKV
import runtime.RawFunctionReference
import java.util.concurrent.Executors

/**
 * A shared function reference: what `invoke()` runs is chosen by [kind].
 */
class ActionTask(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    extra: Int,
    val kind: Int
) : RawFunctionReference(arity, receiver, owner, name, signature, flags, extra), Function0<Any?> {

    /**
     * The branch is chosen by kind, and boundReceiver is cast to the type that branch expects, so pairing a
     * kind with another receiver type throws ClassCastException. Only kinds 17 and 19 return a
     * value of their own; every other branch falls through to Unit.
     */
    override fun invoke(): Any? {
        // Several kinds share identical bodies: 0 and 1, 2 and 14, 12 and 13, 20 and 26, 24 and
        // 25. Kind 18 has no branch of its own, so it reaches else and needs a MainViewModel
        // receiver.
        when (kind) {
            // Kinds 0 and 1 both just run the bound ScheduledAction, so their effect cannot be
            // told apart.
            0 -> {
                (boundReceiver as ScheduledAction).run()
            }

            1 -> {
                (boundReceiver as ScheduledAction).run()
            }

            2 -> {
                val vm = boundReceiver as CatalogViewModel
                // The repository is cast down to ConfigList to reach currentConfig. When no config
                // is current, null is posted, which clears currentConfig rather than keeping the
                // old item.
                val configRepo = vm.configRepository as ConfigList
                vm.currentConfig.setValue(
                    configRepo.currentConfig()?.let { BridgeUtils.toItem(it) }
                )
            }

            // Like kind 2, this depends on a concrete repository class; any other AppConfig
            // repository throws here.
            3 -> {
                ((boundReceiver as AppConfigViewModel).appConfigRepository as AppConfigList).setUpdated(false)
            }

            4 -> {
                val activity = boundReceiver as MainActivity
                // The template's display value must be a CharSequence or the cast throws before
                // any toast appears.
                val displayText =
                    MessageTemplates.get(MessageKeys.STARTUP_MESSAGE).getDisplayValue() as CharSequence
                Toasts.show(activity, displayText)
                // The value is read only for its side effect, after the toast is shown; the result
                // is discarded.
                activity.adsInitializer.value
            }

            5 -> {
                val activity = boundReceiver as MainActivity
                // A non-CharSequence config value throws here. For example, a value of "   " is
                // blank, so nothing is launched.
                val url = AppConfigHolder.get(AppConfigKeys.WEB_VIEW) as CharSequence
                // The WebView opens only when the configured URL is not blank.
                if (!url.isBlank()) {
                    // The launch context comes from the activity's toastHelper, not from the
                    // activity itself.
                    val context = activity.toastHelper.context
                    val intent = Intent(context, WebViewActivity::class.java).apply {
                        putExtra("URL", null as String?)
                    }
                    context.startActivity(intent)
                }
            }

            6 -> {
                val activity = boundReceiver as MainActivity
                activity.catalogViewModel().configReload.setValue(ConsumableEvent(Unit))
            }

            7 -> {
                // Kinds 7, 9, 10 and 11 differ only in message key and ToastCallback number (3, 4,
                // 0 and 2). Kind 8 uses 1 and adds a condition.
                val helper = boundReceiver as ToastHelper
                helper.showErrorToast(
                    MessageKeys.CONFIRM_DIALOG,
                    ToastCallback(helper, 3)
                )
            }

            8 -> {
                val helper = boundReceiver as ToastHelper
                val context = helper.context
                val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
                // When the package is already exempt from battery optimization, nothing is shown.
                // The prompt appears only for apps still under optimization.
                val isExempted = powerManager.isIgnoringBatteryOptimizations(context.packageName)
                if (!isExempted) {
                    helper.showErrorToast(
                        MessageKeys.BATTERY_OPTIMIZATION,
                        ToastCallback(helper, 1)
                    )
                }
            }

            9 -> {
                val helper = boundReceiver as ToastHelper
                helper.showErrorToast(
                    MessageKeys.INFO_DIALOG,
                    ToastCallback(helper, 4)
                )
            }

            10 -> {
                val helper = boundReceiver as ToastHelper
                helper.showErrorToast(
                    MessageKeys.WARNING_DIALOG,
                    ToastCallback(helper, 0)
                )
            }

            11 -> {
                val helper = boundReceiver as ToastHelper
                helper.showErrorToast(
                    MessageKeys.NOTICE_DIALOG,
                    ToastCallback(helper, 2)
                )
            }

            12 -> (boundReceiver as CatalogViewModel).refreshCatalog()
            13 -> (boundReceiver as CatalogViewModel).refreshCatalog()
            14 -> {
                val vm = boundReceiver as CatalogViewModel
                val config = vm.configRepository as ConfigList
                vm.currentConfig.setValue(
                    config.currentConfig()?.let { BridgeUtils.toItem(it) }
                )
            }

            15 -> {
                val vm = boundReceiver as MainViewModel
                // The old job is read first so it can be cancelled before being replaced.
                // Otherwise two subscriptions would both feed handleMessage.
                val job = vm.pendingJob
                val ctx = vm.application
                if (job != null) {
                    job.cancel()
                }

                vm.pendingJob = IpcSignal.subscribe(
                    ctx,
                    vm::handleMessage
                )
                // The new subscription is in place before these two signals go out, each with an
                // empty payload.
                IpcSignal.RegisterClient.send(ctx, "")
                IpcSignal.VoiceInteraction.send(ctx, "")
            }

            16 -> {
                // The null check makes a repeated stop harmless. Clearing pendingJob lets a later
                // kind 15 find nothing to cancel.
                val vm = boundReceiver as MainViewModel
                val job = vm.pendingJob
                if (job != null) {
                    job.cancel()
                }
                vm.pendingJob = null
            }

            17 -> {
                // boundReceiver is never read here, so this kind works with any receiver,
                // including null.
                return AppConfigHolder.store.value
            }

            19 -> {
                val activity = boundReceiver as MainActivity
                // A missing "lastTime" reads as 0, so the gap is huge and the result is true. With
                // lastTime 1,000,000 ms and now 1,400,000 ms, the gap is 400 s, giving true. With
                // now 1,300,999 ms, integer division gives 300, which is not above 300, so false.
                val lastTimeMillis = (activity.mmkv.value as MMKV).getLong("lastTime", 0L)
                val diffSeconds = (System.currentTimeMillis() - lastTimeMillis) / 1000
                // True when more than 300 seconds have passed since "lastTime".
                return diffSeconds > 300L
            }

            20 -> {
                (boundReceiver as MainViewModel).requestAppUpdateCheck()
            }

            21 -> {
                // Firebase Messaging setup.
                val messaging = SharedUtils.getMessagingInstance()
                // checkNotDeleted throws if the default FirebaseApp has been deleted, which stops
                // the remaining setup.
                val firebaseApp = FirebaseApp.getInstance()
                firebaseApp.checkNotDeleted()
                // apply writes the preference asynchronously, so the flag may not be on disk when
                // the next steps run.
                firebaseApp.applicationContext.getSharedPreferences("com.google.firebase.messaging", 0).edit()
                    .putBoolean("export_to_big_query", true).apply()
                // The proxy notification setup receives the messaging context, its rpc and the
                // current auto-init flag.
                ProxyNotificationInitializer.initialize(messaging.context, messaging.rpc, messaging.isAutoInitEnabled())

                val delegationMessaging = SharedUtils.getMessagingInstance()
                // From API 29 the work is submitted to delegationMessaging.initExecutor and its task comes from
                // completionSource. Below API 29 nothing is submitted and MergedStatics.forResult(null) supplies
                // the task.
                val task = if (Build.VERSION.SDK_INT >= 29) {
                    val completionSource = TaskCompletionSource<Any?>()
                    // The success listener below fires only if this runnable completes
                    // completionSource successfully.
                    delegationMessaging.initExecutor.execute(NotificationDelegationRunnable(delegationMessaging.context, true, completionSource))
                    completionSource.task
                } else {
                    MergedStatics.forResult(null)
                }
                // A listener added to an already finished Task still runs, so the pre-API-29 path,
                // whose task is complete at creation, also reaches it.
                task.addOnSuccessListener(
                    DirectExecutor(1),
                    MessagingSuccessListener(
                        delegationMessaging,
                        2
                    )
                )

                // The messaging instance is fetched again for each of the three steps rather than
                // reused.
                val tokenMessaging = SharedUtils.getMessagingInstance()
                // When tokenMessaging.getIid() returns null, no executor is created and MergedStatics.forResult(null)
                // supplies the task.
                val tkTask = if (tokenMessaging.getIid() == null) {
                    MergedStatics.forResult(null)
                } else {
                    val completionSource = TaskCompletionSource<Any?>()
                    // Shut down once its one task is queued, so its thread ends after the task.
                    Executors.newSingleThreadExecutor(
                        NamedThreadFactory(
                            "Firebase-Messaging-Network-Io"
                        )
                    ).apply { execute(TokenFetchRunnable(tokenMessaging, completionSource, 0)) }.shutdown()
                    completionSource.task
                }
                // Without an executor argument, the Tasks API runs this listener on the main
                // thread, on success or failure alike.
                tkTask.addOnCompleteListener(
                    FirebaseTaskListener(
                        9
                    )
                )
            }

            22 -> {
                (boundReceiver as AppConfigViewModel).resultEvents.setValue(ConsumableEvent(Unit))
            }

            23 -> {
                val activity = boundReceiver as MainActivity
                val inputMethodManager =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // currentFocus is null when no view in the activity holds focus.
                val panel = activity.currentFocus
                // The focused view's token, or the window's when no view has focus.
                var windowToken: IBinder? = null
                if (panel != null) {
                    windowToken = panel.windowToken
                } else {
                    windowToken = activity.window.decorView.windowToken
                }
                // The flags value 0 requests no special hide behaviour.
                inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
            }

            24 -> {
                (boundReceiver as MainViewModel).checkForAppUpdate()
            }

            25 -> {
                (boundReceiver as MainViewModel).checkForAppUpdate()
            }

            26 -> {
                (boundReceiver as MainViewModel).requestAppUpdateCheck()
            }

            27 -> {
                val vm = boundReceiver as MainViewModel
                // The ShowLogger event is posted through MainThread, like the else branch's
                // ShowMenu. Kind 28 instead dispatches on the calling thread.
                MainThread.runOnMainThread(
                    PostEventAction(vm.uiCommands.events, DashboardAction.ShowLogger, 0)
                )
            }

            28 -> {
                val vm = boundReceiver as MainViewModel
                vm.uiCommands.dispatch(VpnAction.OpenPageWebView)
            }

            else -> {
                val vm = boundReceiver as MainViewModel
                MainThread.runOnMainThread(
                    PostEventAction(vm.uiCommands.events, DashboardAction.ShowMenu, 0)
                )
            }
        }
        // Every branch except 17 and 19 ends here.
        return Unit
    }
}
