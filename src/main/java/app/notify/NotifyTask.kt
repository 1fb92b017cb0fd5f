/*
 * Carries out small deferred actions chosen by an op code over three untyped captured values. Each
 * branch of invoke casts those values to the types it needs, so a caller must pass values matching
 * the chosen op or the cast fails with ClassCastException. Branches 0 and 1 deliver a check-user
 * result or failure only while the session's pending request still has the same id, then clear it.
 * The other branches post sign-in feedback and clear the toast queue, load an image, unregister or
 * request a network callback, show a styled toast, or test whether a service still runs with a
 * given config and thread.
 */
package app.notify

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import app.auth.AuthState
import app.config2.Localizer
import app.config2.MessageKeys
import app.dispatch3.EventDispatcher
import app.image.ImageHolder
import app.image.ImageSource
import app.image.ImageSpec
import app.ipc.IpcSignal
import app.logging.Logs
import app.checkuser.CheckUserModel as Quota
import hysteria.HysteriaConfig
import app.state.AppState
import app.styling.ToastKind
import app.styling.ToastStyle
import app.text.toDisplayText
import app.toast.ConstraintCallback
import app.toast.ToastState
import app.tunnel.coroutine.NetworkTags
import app.units.DimensionConverter
import app.viewmodel.FeedbackKind
import app.viewmodel.FeedbackMessage
import com.quatanix.pro1234567.R
import com.quatanix.pro1234567.databinding.ViewToastBinding
import com.selnoza.service.HysteriaService
import kotlin.jvm.internal.Ref

/**
 * Runs one of several small deferred actions, selected by [op], on the three captured values.
 */
class NotifyTask(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val op: Int,
) : () -> Any {

    /**
     * Most branches yield Unit. Branch 3 yields whatever load returns, and the last branch yields
     * a Boolean.
     */
    override fun invoke(): Any {
        return when (op) {
            0 -> {
                val self = first as CheckUserSession
                val request = second as CheckUserRequest
                val quota = third as Quota

                val pending = self.pending
                // The id match drops stale results. If pending was cleared or replaced, nothing is
                // sent or posted. For example, pending id 7 with request id 5 returns Unit with no
                // effect.
                if (pending != null && pending.id == request.id) {
                    IpcSignal.CheckUserResult.send(
                        request.context,
                        quota.toText(),
                    )

                    // The system notification is posted only when AppState.inForeground is not
                    // enabled. The IPC signal above is sent in both cases.
                    if (!AppState.inForeground.isEnabled()) {
                        self.notifier.post(
                            title = Localizer.get(MessageKeys.CHECK_USER_TITLE).getDisplayValue(),
                            message = quota.messageFor(
                                Localizer.get(MessageKeys.CHECK_USER_MESSAGE).value,
                            ),
                            icon = R.drawable.ic_calendar,
                            id = 1000,
                        )
                    }

                    // All three conditions must hold, and used must be strictly greater than
                    // limit, so used equal to limit does not trigger the stop. limitCheck's result
                    // is cast, so it must return a Boolean.
                    if (
                        request.showWarning &&
                        self.limitCheck.invoke() as Boolean &&
                        quota.used > quota.limit
                    ) {
                        // The stopper runs before LimitExceeded is signalled and before its
                        // notification is posted.
                        self.stopper.invoke(request.context)
                        IpcSignal.LimitExceeded.send(
                            request.context,
                            "",
                        )

                        if (!AppState.inForeground.isEnabled()) {
                            self.notifier.post(
                                title = Localizer.get(MessageKeys.LIMIT_EXCEEDED_TITLE).getDisplayValue(),
                                message = Localizer.get(MessageKeys.LIMIT_EXCEEDED_MESSAGE).getDisplayValue(),
                                icon = R.drawable.ic_warning,
                                id = 1001,
                            )
                        }
                    }

                    // pending is read again after the calls above rather than reusing the local
                    // copy. Only a still-matching id is cleared, so a pending request with another
                    // id is left in place.
                    if (self.pending?.id == request.id) {
                        self.pending = null
                    }
                }
                Unit
            }

            1 -> {
                val self = first as CheckUserSession
                val request = second as CheckUserRequest
                val throwable = third as Throwable

                val pending = self.pending
                if (pending != null && pending.id == request.id) {
                    // A throwable with no message gives an empty string for both the IPC signal
                    // and the notification body.
                    val message = throwable.message.orEmpty()

                    IpcSignal.CheckUserFailed.send(
                        request.context,
                        message,
                    )

                    if (!AppState.inForeground.isEnabled()) {
                        self.notifier.post(
                            title = Localizer.get(MessageKeys.CHECK_USER_FAILED_TITLE).getDisplayValue(),
                            message = message,
                        )
                    }

                    if (self.pending?.id == request.id) {
                        self.pending = null
                    }
                }
                Unit
            }

            2 -> {
                val session = first as AuthState?
                val dispatcher = second as EventDispatcher
                val toastState = third as ToastState

                // A null session and a signed-out session both skip the feedback. The queue is
                // cleared in every case.
                if (session?.isSignedIn == true) {
                    dispatcher.invoke(
                        FeedbackMessage(
                            Localizer.get(MessageKeys.AUTH_SUCCESS).value,
                            FeedbackKind.Success,
                        ),
                    )
                }

                toastState.queue.clear()
                Unit
            }

            3 -> {
                val holder = first as ImageHolder
                val image = second as ImageSource
                val spec = third as ImageSpec
                // The !! throws NullPointerException if the holder has no requestBuilder yet.
                holder.requestBuilder!!.load(image.model(), spec.options.listener)
            }

            4 -> {
                val registered = first as Ref.BooleanRef
                val connectivityManager = second as ConnectivityManager
                val callback = third as ConstraintCallback

                // The flag guards the unregister call, because Android's unregisterNetworkCallback
                // throws for a callback that was never registered.
                if (registered.element) {
                    Logs.instance().log(
                        NetworkTags.CONSTRAINT,
                        "NetworkRequestConstraintController unregister callback",
                    )
                    connectivityManager.unregisterNetworkCallback(callback)
                }

                Unit
            }

            5 -> {
                val connectivityManager = first as ConnectivityManager
                val request = second as NetworkRequest
                val callback = third as ConstraintCallback

                connectivityManager.requestNetwork(request, callback)
            }

            6 -> {
                val context = first as Context
                val kind = second as ToastKind
                val message = third as CharSequence

                val binding = ViewToastBinding.inflate(LayoutInflater.from(context))
                val root = binding.root

                // The when is exhaustive over the three kinds. Note that the style's title colour
                // is later used to tint the icon, while accent colours the title text.
                val style = when (kind) {
                    ToastKind.SUCCESS ->
                        ToastStyle(
                            background = R.drawable.toast_background_success,
                            icon = R.drawable.ic_checked,
                            title = R.color.toast_success_accent,
                            accent = R.color.toast_success_accent,
                        )

                    ToastKind.ERROR ->
                        ToastStyle(
                            background = R.drawable.toast_background_error,
                            icon = R.drawable.ic_close,
                            title = R.color.toast_error_accent,
                            accent = R.color.toast_error_accent,
                        )

                    ToastKind.NEUTRAL ->
                        ToastStyle(
                            background = R.drawable.toast_background_neutral,
                            icon = R.drawable.ic_notification,
                            title = R.color.toast_neutral_accent,
                            accent = R.color.toast_neutral_accent,
                        )
                }

                root.setBackgroundResource(style.background)

                val iconView = binding.toastIcon
                val titleView = binding.toastTitleText
                val messageView = binding.toastMessageText

                iconView.setImageResource(style.icon)
                iconView.setImageTintList(context.getColorStateList(style.title))

                // The title always shows the app name, whatever the kind. Only the message text
                // varies.
                titleView.text = context.getString(R.string.app_name)
                titleView.setTextColor(context.getColor(style.accent))

                messageView.text = message.toDisplayText()

                // The Toast is built on the application context, while the layout was inflated
                // from the given context.
                val toast = Toast(context.applicationContext)
                toast.duration = Toast.LENGTH_SHORT
                toast.view = root
                // The vertical offset scales with screen density. For example, density 2.0 passes
                // 192f to DimensionConverter.convert.
                toast.setGravity(
                    Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
                    0,
                    DimensionConverter.convert(96f * context.resources.displayMetrics.density),
                )
                toast.show()
            }

            else -> {
                val service = first as HysteriaService
                val config = second as HysteriaConfig
                val thread = third as Thread

                // Identity checks make this true only if the service has started and still holds
                // this exact config object and this exact worker thread. A restart with an equal
                // but new config gives false.
                service.started &&
                    service.lastConfig === config &&
                    service.workerThread === thread
            }
        }
    }
}
