package app.notify

import android.app.AlertDialog
import android.content.Context
import app.config2.AppText
import app.config2.MessageKeys
import app.ui.Toasts

/** A success notice, as a toast. */
fun Context.toastSuccess(text: CharSequence) = Toasts.show(this, text)

/** An error notice, as a toast. */
fun Context.toastError(text: CharSequence) = Toasts.show(this, text)

/**
 * The activity's information and error dialogs: the text with an OK button.
 */
object NotificationDialog {
    @JvmStatic
    fun show(context: Context, text: CharSequence) {
        AlertDialog.Builder(context).setMessage(text).setPositiveButton(android.R.string.ok, null).show()
    }

    @JvmStatic
    fun showError(context: Context, text: CharSequence) {
        AlertDialog.Builder(context)
            .setTitle(AppText.get<String>(MessageKeys.WARNING_DIALOG))
            .setMessage(text)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
