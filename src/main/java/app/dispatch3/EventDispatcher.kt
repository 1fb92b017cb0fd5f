/*
 * Routes one argument to a handler chosen by the integer selector, and each handler acts on the
 * bound receiver that RawFunctionReference holds. A caller builds an instance with a selector and
 * a receiver, then calls dispatch or invoke. The selector decides which casts apply and which UI,
 * view-model or logging call follows. Many branches hand work to MainThread.runOnMainThread, or
 * store a new MainDeviceState before passing it to wifiMonitor. Selectors 14, 27 and 28 take a
 * lock around shared state, and only selector 25 returns something other than Unit.
 */
package app.dispatch3

import android.app.Application
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.view.View
import app.cache.CacheManager
import app.callbacks.ScreenCallback
import app.config2.AppText
import app.config2.MessageKeys
import app.cooldown.CooldownUpdate
import app.dispatch4.MainThread
import app.log.LogEntry
import app.log.LogStore
import app.notify.NotificationDialog
import app.registry.Registry
import app.session.SessionUpdate
import app.viewmodel2.SetVpnState
import app.text.input.ErrorText
import app.toast.FeedbackPresenter
import app.toast.SettingsActions
import app.toast.ToastHelper
import app.toggle.ToggleState
import app.ui.ResultDialogFragment
import app.viewmodel.RadioInfoEvent
import app.viewmodel.VpnSettingsEvent
import app.viewmodel.CleanAppEvent
import app.viewmodel.ConsumableEvent
import app.viewmodel.VoiceInputSettingsEvent
import app.viewmodel.FeedbackMessage
import app.viewmodel.MainViewModel
import app.viewmodel.MediaPlayerReleaseOnCompletion
import app.viewmodel.MediaPlayerReleaseOnError
import app.viewmodel.OpenWebViewEvent
import app.viewmodel.ApnSettingsEvent
import app.viewmodel.BatteryOptimizationEvent
import app.viewmodel.ScreenEvent
import app.viewmodel.PreferenceViewModel
import app.dispatch.SuspendDispatcher
import app.viewmodel2.PostEventAction
import app.viewmodel.NetworkSettingsEvent
import app.viewmodel.UserPasswordGetter
import app.viewmodel.UserUsernameGetter
import app.viewmodel.UserUuidGetter
import app.viewmodel.UserWithPasswordRef
import app.viewmodel.UserWithUsernameRef
import app.viewmodel.UserWithUuidRef
import app.viewmodel2.SetAssistantReady
import app.viewmodel2.CheckUserEvent
import app.viewmodel2.MainAction
import app.viewmodel2.DeviceStateController
import app.viewmodel2.DialogMessage
import app.viewmodel2.DialogState
import app.viewmodel2.DialogText
import app.viewmodel2.DismissCommand
import app.viewmodel2.FinishCommand
import app.viewmodel2.LoadingState
import app.ui.LogLineFormatter
import app.viewmodel2.MainDeviceState
import app.viewmodel2.NoticeCommand
import app.viewmodel2.LimitExceeded
import app.viewmodel2.AuthFailedEvent
import app.viewmodel2.SetPingResult
import app.viewmodel2.PromptCommand
import app.viewmodel2.SessionConnectedEvent
import app.viewmodel2.AlertNotification
import app.viewmodel2.ScreenCommand
import app.viewmodel2.ResetDashboardAction
import app.viewmodel2.SetCheckingAppUpdate
import app.viewmodel2.AirplaneModeToggle
import app.viewmodel2.PostConnectEvent
import app.viewmodel2.ShowMessage
import app.viewmodel2.AdsTimerUpdated
import app.viewmodel2.SessionEndedEvent
import app.viewmodel2.VpnAction
import app.viewmodel2.RequestReload
import app.viewmodel2.VpnSessionController
import app.state.ConnectionState
import app.vpn2.TunnelState
import runtime.RawFunctionReference
import com.quatanix.presentation.ui.MainActivity
import com.quatanix.presentation.ui.WebViewActivity
import com.bumptech.glide.AppHelpers
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.concurrent.withLock

/**
 * Each selector value casts the bound receiver boundReceiver and the argument to its own pair of types, so a
 * selector paired with the wrong receiver fails with ClassCastException. Any selector outside 0 to
 * 28 falls through to CacheManager.init with the argument as a Context.
 */
class EventDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    extraFlags: Int,
    val selector: Int
) : RawFunctionReference(arity, receiver, owner, name, signature, flags, extraFlags), Function1<Any?, Any?> {

    // The forms callers use for invoke.
    fun dispatch(event: Any?): Any? = invoke(event)

    /**
     * The selector is fixed at construction, so one instance always takes the same branch. The
     * outer when is a statement, so whatever a handler call returns is dropped and Unit comes
     * back, unless the branch returns early.
     */
    override fun invoke(p1: Any?): Any? {
        when (selector) {
            // The cast is to a non-null FeedbackMessage, so a null argument fails here before
            // showFeedback is reached.
            0 -> (boundReceiver as ToastHelper).showFeedback(p1 as FeedbackMessage)
            1 -> {
                // The string goes into the "URL" extra as it is, with no check, so an empty or
                // malformed value still opens WebViewActivity.
                val url = p1 as String
                val context = (boundReceiver as ToastHelper).context
                context.startActivity(
                    Intent(context, WebViewActivity::class.java).apply {
                        putExtra("URL", url)
                    }
                )
            }
            // The bound function does nothing with its argument.
            2 -> Unit
            3 -> {
                // This cast accepts null, unlike the other ConsumableEvent branch, and a null
                // event simply does nothing.
                val evt = p1 as ConsumableEvent?
                val helper = boundReceiver as ToastHelper
                // Marking the event handled before showing it makes it one-shot: a second invoke
                // with the same instance shows nothing.
                if (evt != null && !evt.handled) {
                    evt.handled = true
                    helper.showFeedback(evt.content as FeedbackMessage)
                }
            }
            4 -> {
                val evt = p1 as ScreenEvent
                val listener = boundReceiver as SettingsActions
                // The settings events are compared with ==, and only OpenWebViewEvent is matched
                // with is because it carries content. Any other ScreenEvent throws
                // NoWhenBranchMatchedException.
                when {
                    evt == CleanAppEvent -> listener.onCleanApp()
                    evt == BatteryOptimizationEvent -> listener.onBatteryOptimization()
                    evt == ApnSettingsEvent -> listener.onApnSettings()
                    evt == NetworkSettingsEvent -> listener.onNetworkSettings()
                    evt == RadioInfoEvent -> listener.onRadioInfo()
                    evt == VoiceInputSettingsEvent -> listener.onVoiceInputSettings()
                    evt == VpnSettingsEvent -> listener.onVpnSettings()
                    evt is OpenWebViewEvent -> listener.onOpenWebView(evt.content)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            5 -> {
                val command = p1 as ScreenCommand
                val listener = boundReceiver as SettingsActions
                // dismissAction is read once, so FinishCommand and DismissCommand act on the same
                // object.
                val dismissAction = listener.dismissAction
                when {
                    // The dialog is dismissed before onFinish runs, so it is closed before the
                    // screen finishes.
                    command == FinishCommand -> {
                        dismissAction.perform()
                        listener.onFinish()
                    }
                    command == DismissCommand -> dismissAction.perform()
                    command == PromptCommand -> listener.onPrompt()
                    command == NoticeCommand -> listener.onNotice()
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            6 -> {
                val action = p1 as VpnAction
                val listener = boundReceiver as SettingsActions
                // Dispatch follows the constant's ordinal, so ordinals 0 to 5 map to the six
                // listener methods in declaration order. Reordering VpnAction constants changes
                // which method runs, and an ordinal of 6 or more throws.
                when (action.ordinal) {
                    0 -> listener.onFirstVpnAction()
                    1 -> listener.onSecondVpnAction()
                    2 -> listener.onThirdVpnAction()
                    3 -> listener.onFourthVpnAction()
                    4 -> listener.onFifthVpnAction()
                    5 -> listener.onSixthVpnAction()
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            7 -> {
                val consumable = p1 as ConsumableEvent
                val screen = boundReceiver as FeedbackPresenter
                // The event is consumed only when snapshot() is non-null; otherwise it is left as
                // it is.
                if (screen.snapshot() != null) {
                    consumable.consume(ScreenCallback(9, screen))
                }
            }
            8 -> NotificationDialog.show(boundReceiver as Context, p1 as CharSequence)
            9 -> NotificationDialog.showError(boundReceiver as Context, p1 as CharSequence)
            10 -> (boundReceiver as MainActivity).setContentView(p1 as View)
            // The permission intent goes through the activity's registered launcher, so its result
            // arrives at that launcher's callback.
            11 -> (boundReceiver as MainActivity).vpnPermissionLauncher.launch(p1 as Intent)
            12 -> {
                val throwable = p1 as Throwable
                val activity = boundReceiver as MainActivity
                // The exception is recorded with Crashlytics before it is logged or shown, so it
                // is reported even if a later step fails.
                FirebaseCrashlytics.getInstance().recordException(throwable)
                val viewModel = activity.mainViewModel()
                val cause = throwable.cause
                // The cause is preferred for the log. For example, a wrapper around an IOException
                // logs the IOException's description rather than the wrapper's.
                viewModel.logger.log(if (cause != null) ErrorText.describe(cause) else ErrorText.describe(throwable))

                // The message falls back in three steps. RuntimeException(null) wrapping
                // IOException("timeout") shows "timeout"; if neither has a message, the
                // ERROR_FALLBACK text is shown.
                val message = throwable.message
                    ?: throwable.cause?.message
                    ?: AppText.get<CharSequence>(MessageKeys.ERROR_FALLBACK)
                NotificationDialog.showError(activity, message)
            }
            13 -> {
                val message = p1 as DialogState
                val dialog = boundReceiver as ResultDialogFragment
                when {
                    // Every call on pendingDialog is null-safe, so with no pending dialog each
                    // state is silently ignored.
                    message == LoadingState -> {
                        // The loading content is set before show(), so the dialog appears already
                        // in its loading state.
                        dialog.pendingDialog?.showLoading()
                        dialog.pendingDialog?.show()
                    }
                    message is ShowMessage -> {
                        // Without a formatter the plain DIALOG_TITLE text is displayed. With a
                        // formatter, the displayed text is the formatter applied to DIALOG_BODY,
                        // and body is never shown directly.
                        var title = AppText.get<String>(MessageKeys.DIALOG_TITLE)
                        val body = AppText.get<String>(MessageKeys.DIALOG_BODY)
                        val formatter = message.formatter
                        if (formatter != null) {
                            title = formatter.format(body)
                        }
                        // Both text branches call clearTarget before setContentText, in the same
                        // order.
                        dialog.pendingDialog?.clearTarget()
                        dialog.pendingDialog?.setContentText(title)
                    }
                    message is DialogText -> {
                        dialog.pendingDialog?.clearTarget()
                        dialog.pendingDialog?.setContentText(message.text)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            14 -> {
                val entry = p1 as LogEntry
                val store = boundReceiver as LogStore
                // The lock is the entries collection itself, so other code that changes
                // store.entries must synchronize on that same object to be excluded.
                synchronized(store.entries) {
                    store.entries.remove(entry)
                }
            }
            15 -> {
                val value = p1 as String
                val ref = boundReceiver as PreferenceViewModel
                // Selectors 15, 16 and 17 differ only in which current value and which ref/getter
                // pair they pass to the same dispatch method.
                ref.dispatch(value, ref.username, UserWithUsernameRef.INSTANCE, UserUsernameGetter.INSTANCE)
            }
            16 -> {
                val value = p1 as String
                val ref = boundReceiver as PreferenceViewModel
                ref.dispatch(value, ref.password, UserWithPasswordRef.INSTANCE, UserPasswordGetter.INSTANCE)
            }
            17 -> {
                val value = p1 as String
                val ref = boundReceiver as PreferenceViewModel
                ref.dispatch(value, ref.uuid, UserWithUuidRef.INSTANCE, UserUuidGetter.INSTANCE)
            }
            // The argument must be a Throwable even though the bound function accepts Any?, so any
            // other value fails the cast.
            18 -> (boundReceiver as Function1<Any?, Any?>).invoke(p1 as Throwable)
            19 -> {
                val state = p1 as MainDeviceState
                val holder = boundReceiver as MainViewModel
                // The state is not applied here; it is wrapped in a SuspendDispatcher that runs on
                // the main thread.
                MainThread.runOnMainThread(SuspendDispatcher(holder, 15, state))
            }
            20 -> {
                val action = p1 as MainAction
                val holder = boundReceiver as MainViewModel
                // dialogs and vpn are both holder.dashboardController, so they name the same
                // object for different uses.
                val dialogs = holder.dashboardController
                val screenEvents = holder.uiCommands
                val vpn = holder.dashboardController
                when {
                    action is RequestReload -> MainThread.runOnMainThread(SuspendDispatcher(holder, 14, action.request))
                    action == AirplaneModeToggle -> {
                        val airplane = holder.getDeviceController()
                        // The notice is logged whenever stateHolder yields true.
                        // enableAirplaneMode is called only if the controller is not already
                        // enabled, so repeated toggles do not enable it twice.
                        if (airplane.stateHolder.invoke() as Boolean) {
                            airplane.logger.log(AppText.get<String>(MessageKeys.AIRPLANE_MODE_NOTICE))
                            if (!airplane.airplaneModeController.isEnabled()) {
                                holder.enableAirplaneMode()
                            }
                        }
                    }
                    action is CheckUserEvent -> {
                        val command = action.command
                        // The same command is posted to commandEvents first and then to
                        // commandState, each through its own main-thread task.
                        MainThread.runOnMainThread(PostEventAction(screenEvents.commandEvents, command, 0))
                        MainThread.runOnMainThread(PostEventAction(screenEvents.commandState, command, 0))
                    }
                    action is SetAssistantReady -> {
                        val device = holder.getDeviceController()
                        val enabled = action.isCurrentAssistant
                        val ctrl = device.airplaneModeController
                        // initialized is updated before the queued request is checked. A request
                        // saved while not ready is cleared and then submitted once, as soon as
                        // enabled is true. With enabled false it stays queued.
                        ctrl.initialized = enabled
                        val request = ctrl.pendingRequest
                        if (request != null && enabled) {
                            ctrl.pendingRequest = null
                            ctrl.submitSteps(request)
                        }
                        // The copied state is both stored and passed to wifiMonitor, so the
                        // listener sees the same object that deviceState holds.
                        val state = MainDeviceState.copy(device.deviceState, null, null, enabled, false, false, 27)
                        device.deviceState = state
                        device.wifiMonitor.invoke(state)
                    }
                    action == SessionConnectedEvent -> MainThread.runOnMainThread(ResetDashboardAction(vpn, 1))
                    action == SessionEndedEvent -> MainThread.runOnMainThread(ResetDashboardAction(vpn, 0))
                    action is SetVpnState -> holder.setConnectionState(action.state)
                    // Unlike its neighbours, this branch dispatches directly instead of posting to
                    // the main thread.
                    action == PostConnectEvent -> screenEvents.dispatch(VpnAction.ShowAdsInterstitial)
                    // The auth-failure and limit branches build the same kind of DialogMessage for
                    // errorMessage; only their title and message keys differ.
                    action == AuthFailedEvent -> MainThread.runOnMainThread(
                        PostEventAction(
                            dialogs.errorMessage,
                            DialogMessage(
                                AppText.get<String>(MessageKeys.AUTH_FAILED_TITLE),
                                AppText.get<String>(MessageKeys.AUTH_FAILED_MESSAGE)
                            ),
                            1
                        )
                    )
                    action == LimitExceeded -> MainThread.runOnMainThread(
                        PostEventAction(
                            dialogs.errorMessage,
                            DialogMessage(
                                AppText.get<String>(MessageKeys.LIMIT_EXCEEDED_TITLE),
                                AppText.get<String>(MessageKeys.LIMIT_EXCEEDED_MESSAGE)
                            ),
                            1
                        )
                    )
                    action == AlertNotification -> holder.consumePendingNotification()
                    action == AdsTimerUpdated -> {
                        // remainingTime() is read twice, so the two values can differ if the timer
                        // moves between the calls.
                        val timer = vpn.adsCooldownTimer
                        MainThread.runOnMainThread(
                            CooldownUpdate(vpn, timer.remainingTime(), timer.remainingTime(), timer.formattedTime())
                        )
                    }
                    action is SetPingResult -> {
                        val pingResult = action.content
                        vpn.postAction(SessionUpdate(4, pingResult))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            21 -> {
                val soundRes = p1 as Int
                val context = (boundReceiver as MainViewModel).application
                // MediaPlayer.create returns null when the resource cannot be prepared. In that
                // case nothing plays and no error is raised.
                val mediaPlayer = MediaPlayer.create(context, soundRes)
                mediaPlayer?.let {
                    // Both listeners are attached before start(), so they are in place for the
                    // first completion or error.
                    it.setOnCompletionListener(MediaPlayerReleaseOnCompletion())
                    it.setOnErrorListener(MediaPlayerReleaseOnError())
                    it.start()
                }
            }
            22 -> (boundReceiver as app.viewmodel2.DashboardController).postAction(SetCheckingAppUpdate(p1 as Boolean))
            23 -> {
                val airplane = p1 as ToggleState
                val controller = boundReceiver as DeviceStateController
                val currentState = controller.deviceState
                // Status depends on the phase ordinal. Ordinal 0 splits on isEnabled, so 0 with
                // isEnabled false gives "INACTIVE", while 1 and 2 are fixed transition labels. Any
                // other ordinal throws.
                val status = when (airplane.phase.ordinal) {
                    0 -> if (airplane.isEnabled) "ACTIVE" else "INACTIVE"
                    1 -> "ACTIVATING"
                    2 -> "DEACTIVATING"
                    else -> throw NoWhenBranchMatchedException()
                }
                val newState = MainDeviceState.copy(currentState, status, null, false, airplane.isEnabled, false, 22)
                // The new state is stored before wifiMonitor is notified, so a listener that reads
                // controller.deviceState gets the new value.
                controller.deviceState = newState
                controller.wifiMonitor.invoke(newState)
            }
            24 -> {
                val state = p1 as ToggleState
                val controller = boundReceiver as DeviceStateController
                val currentState = controller.deviceState
                // The connection status is derived from the whole ToggleState, while isEnabled is
                // passed to copy separately.
                val connectionState = AppHelpers.hotspotStatus(state)
                val newState = MainDeviceState.copy(currentState, null, connectionState, false, false, state.isEnabled, 13)
                controller.deviceState = newState
                controller.wifiMonitor.invoke(newState)
            }
            25 -> {
                val entry = p1 as LogEntry
                // This is the only branch that returns a value: the formatted line for the entry,
                // which leaves invoke early.
                return (boundReceiver as LogLineFormatter).toLine(entry)
            }
            26 -> {
                val message = p1 as String
                val controller = boundReceiver as VpnSessionController
                // Empty strings are dropped, so a SetPingResult is never posted with empty content.
                if (message.isNotEmpty()) {
                    controller.events.dispatch(SetPingResult(message))
                }
            }
            27 -> {
                val state = p1 as ConnectionState
                val holder = boundReceiver as TunnelState
                // The lock is the TunnelState instance, so readers of connectionState must
                // synchronize on the same object to see a complete write.
                synchronized(holder) {
                    holder.connectionState = state
                }
            }
            28 -> {
                val registry = boundReceiver as Registry
                // The values are copied into a list while the lock is held, so the iteration below
                // runs without holding registry.lock.
                val entries = registry.lock.withLock {
                    registry.map.values.toList()
                }
                // Any registered entry ends in a NullPointerException here.
                entries.iterator().apply {
                    if (hasNext()) {
                        next()
                        throw NullPointerException()
                    }
                }
            }
            else -> CacheManager.init(p1 as Context)
        }
        return Unit
    }
}
