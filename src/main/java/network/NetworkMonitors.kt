package network

import android.content.Context
import app.condition.ConditionSource
import app.signal.PollingWaiter
import app.signal.SleepInterruptiblyFunction

object NetworkMonitors {
    /** A waiter for the network that sleeps one interruptible second between checks. */
    fun create(context: Context): PollingWaiter = PollingWaiter(ConditionSource(context), SleepInterruptiblyFunction.INSTANCE)
}
