package app.toast

import app.config2.AppConfigKeys
import app.config2.AppConfigStore
import app.viewmodel.FeedbackKind
import app.viewmodel.FeedbackMessage

/**
 * Shows a feedback message: it goes to the page ([onDispatchFeedback]), and as a native toast when
 * the app settings ([snapshot]) allow toasts of its kind.
 */
class FeedbackPresenter(
    val messagesState: Any?,
    val snapshot: () -> Any?,
    val onDispatchFeedback: (FeedbackMessage) -> Unit,
    val onShowSuccess: (CharSequence) -> Unit,
    val onShowError: (CharSequence) -> Unit,
) {
    fun show(message: FeedbackMessage) {
        onDispatchFeedback(message)
        val settings = snapshot() as AppConfigStore
        when (message.kind) {
            FeedbackKind.Success ->
                if (settings.getValue(AppConfigKeys.SUCCESS_TOAST_ENABLED) == true) onShowSuccess(message.text)
            else ->
                if (settings.getValue(AppConfigKeys.ERROR_TOAST_ENABLED) == true) onShowError(message.text)
        }
    }
}
