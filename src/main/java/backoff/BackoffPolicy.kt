package backoff

import retry.RetryStrategy
import state.DelayWaiter

/** The wait between SSH connect attempts. */
class BackoffPolicy(strategy: RetryStrategy) {
    val waitDelay: Any = DelayWaiter(strategy)
}
