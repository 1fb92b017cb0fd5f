/*
 * Shows toasts and opens settings screens or a web view from the Context it holds. showErrorToast
 * runs a block and, when anything is thrown, toasts the throwable's message, or the text resolved
 * for the key when that message is null. Each settings method builds an ActionTask that carries
 * this object, its own name and a kind number, and invokes it at once.
 */
package app.toast

import android.content.Context
import app.config2.AppTextKey
import app.config2.MessageTemplates
import app.task.ActionTask
import com.quatanix.presentation.ui.WebViewActivity
import android.content.Intent
import kotlin.reflect.KClass
import app.ui.Toasts
import app.viewmodel.FeedbackMessage

class ToastHelper(val context: Context) {

    /**
     * Catching Throwable means that errors as well as exceptions from the block end in a toast
     * rather than reaching the caller.
     */
    fun showErrorToast(key: AppTextKey, block: () -> Unit) {
        try {
            block()
        } catch (e: Throwable) {
            var message: CharSequence? = e.message
            if (message == null) {
                val resolved = MessageTemplates.get(key)
                // type is fixed to CharSequence, so the asCharSequence branch always runs; if that
                // branch yields null, a NullPointerException leaves the catch block and no toast
                // is shown.
                val type: KClass<*> = CharSequence::class
                if (type == String::class) {
                    message = resolved.text
                        ?: throw NullPointerException("null cannot be cast to non-null type kotlin.CharSequence")
                } else {
                    if (type != CharSequence::class) {
                        throw IllegalStateException("Type ${CharSequence::class} not supported")
                    }
                    message = resolved.asCharSequence()
                        ?: throw NullPointerException("null cannot be cast to non-null type kotlin.CharSequence")
                }
            }
            Toasts.show(context, message)
        }
    }


    fun showFeedback(message: FeedbackMessage) {
        Toasts.show(context, message.text)
    }

    // The settings pages: each opens through its ToastCallback kind (ActionTask kinds 7 to 11), and a
    // page the device lacks shows the key's text (or the error's message) as a toast.
    fun openVpnSettings() {
        // The five settings methods differ only in the kind number and the name strings.
        ActionTask(0, this, ToastHelper::class.java, "openVpnSettings", "openVpnSettings()V", 0, 0, 7).invoke()
    }

    fun requestIgnoreBatteryOptimizations() {
        ActionTask(0, this, ToastHelper::class.java, "requestIgnoreBatteryOptimizations", "requestIgnoreBatteryOptimizations()V", 0, 0, 8).invoke()
    }

    fun openApnSettings() {
        ActionTask(0, this, ToastHelper::class.java, "openApnSettings", "openApnSettings()V", 0, 0, 9).invoke()
    }

    fun openNetworkSettings() {
        ActionTask(0, this, ToastHelper::class.java, "openNetworkSettings", "openNetworkSettings()V", 0, 0, 10).invoke()
    }

    fun openRadioInfo() {
        ActionTask(0, this, ToastHelper::class.java, "openRadioInfo", "openRadioInfo()V", 0, 0, 11).invoke()
    }

    // With no URL the web view shows the configured page or content.
    fun openWebView(url: String) {
        // FLAG_ACTIVITY_NEW_TASK lets the activity start from a Context that is not an Activity,
        // such as a service or the application.
        context.startActivity(Intent(context, WebViewActivity::class.java).putExtra("URL", url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
