package app.state

import java.util.concurrent.atomic.AtomicBoolean

/**
 * App-wide state: [inForeground] is on while the app is in the foreground, where messages go to the screen
 * instead of system notifications.
 */
object AppState {
    @JvmField
    val inForeground = Flag()

    class Flag {
        private val enabled = AtomicBoolean(false)

        fun isEnabled(): Boolean = enabled.get()

        fun set(value: Boolean) = enabled.set(value)
    }
}
