package state

/** Waits one backoff delay; false when the wait was interrupted. */
class DelayWaiter(val wait: (Long) -> Boolean) {
    operator fun invoke(delayMillis: Long): Any = wait(delayMillis)
}
