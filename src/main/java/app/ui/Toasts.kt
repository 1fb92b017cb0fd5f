package app.ui

import android.content.Context
import android.widget.Toast

/**
 * Short messages on the screen.
 */
object Toasts {
    @JvmStatic
    fun show(context: Context, text: CharSequence) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
