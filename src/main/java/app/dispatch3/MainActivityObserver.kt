/*
 * Handles the activity results registered by MainActivity, with caseId picking the branch and
 * deciding how the untyped result is cast. Case 0 reads an ActivityResult, case 1 a Boolean grant,
 * and any other id opens the voice interaction settings page.
 */
package app.dispatch3

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.config2.AppText
import app.config2.MessageKeys
import app.settings.SystemSettingsPage
import app.viewmodel.FeedbackKind
import app.viewmodel.FeedbackMessage
import com.quatanix.presentation.ui.MainActivity

/**
 * Activity result callbacks of [MainActivity], selected by [caseId].
 */
class MainActivityObserver(val act: MainActivity, val caseId: Int) :
    ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (caseId) {
            0 -> {
                // Result of the VPN permission request
                val resultCode = (result as ActivityResult).resultCode
                val vpnController = act.vpnController.value
                // Only RESULT_OK starts the tunnel, and a cancelled request opens the VPN settings
                // dialog instead; any other result code is ignored.
                if (resultCode == Activity.RESULT_OK) {
                    vpnController.startTunnel()
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    vpnController.openVpnSettingsDialog()
                }
            }

            1 -> {
                // The cast throws if this case receives anything but a Boolean. A grant needs no
                // action, and a denial shows an error message.
                val granted = result as Boolean
                if (!granted) {
                    val feedbackPresenter = act.feedbackPresenter.value
                    val text = AppText.get<String>(MessageKeys.NOTIFICATION_PERMISSION_DENIED)
                    val message = FeedbackMessage(text, FeedbackKind.Error)
                    feedbackPresenter.show(message)
                }
            }

            else ->
                SystemSettingsPage.VoiceInteraction.open(act, "")
        }
    }
}
