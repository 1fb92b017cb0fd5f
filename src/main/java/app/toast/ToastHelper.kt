package app.toast

import android.content.Context
import app.config2.AppTextKey
import app.config2.MessageTemplates
import kotlin.reflect.KClass
import app.ui.Toasts

class ToastHelper(val context: Context) {

    /**
     * This runs block and turns any Throwable, Errors included, into a toast instead of rethrowing
     * it.
     */
    fun showErrorToast(key: AppTextKey, block: () -> Unit) {
        try {
            block()
        } catch (e: Throwable) {
            var message: CharSequence? = e.message
            // Exceptions without a message fall back to the text for key. A null text throws from
            // inside the catch.
            if (message == null) {
                val resolved = MessageTemplates.get(key)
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
}
