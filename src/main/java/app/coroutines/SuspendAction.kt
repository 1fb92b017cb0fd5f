package app.coroutines

import androidx.datastore.preferences.core.MutablePreferences
import java.util.concurrent.atomic.AtomicBoolean

/**
 * kind 0 returns the delegate's own MutablePreferences with its flag set. Any other kind returns a mutable
 * copy and ignores the delegate's result.
 */
class SuspendAction(val delegate: suspend (MutablePreferences) -> Any?, val kind: Int) : suspend (MutablePreferences) -> MutablePreferences {
    override suspend operator fun invoke(p1: MutablePreferences): MutablePreferences = when (kind) {
        0 -> {
            // Throws if the delegate returns anything but a MutablePreferences.
            val prefs = delegate.invoke(p1) as MutablePreferences
            (prefs.state.flag as AtomicBoolean).set(true)
            prefs
        }
        else -> {
            // A new mutable copy is passed to the delegate and then returned.
            val copy = MutablePreferences(p1.asMap().toMutableMap(), false)
            delegate.invoke(copy)
            copy
        }
    }
}
