package retry

import app.signal.SleepInterruptiblyFunction

/** Sleeps a retry delay; false when interrupted. */
class RetryStrategy : (Long) -> Boolean {
    override fun invoke(delayMillis: Long): Boolean = SleepInterruptiblyFunction.INSTANCE.invoke(delayMillis) as Boolean
}
