package app.event.store

import futures.SafeFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Runs [block] as a coroutine in [context] and completes a future with its result (the resolver
 * of a future-returning coroutine).
 */
class StoreCoroutine(val context: CoroutineContext, val start: CoroutineStart, val block: Function2<*, *, *>) {
    @Suppress("UNCHECKED_CAST")
    fun attachCompleter(future: SafeFuture): Any {
        val job = CoroutineScope(context).launch(start = start) {
            try {
                future.complete((block as suspend CoroutineScope.() -> Any?).invoke(this))
            } catch (e: Throwable) {
                future.completeExceptionally(e)
            }
        }
        future.whenComplete { _, _ -> if (future.isCancelled) job.cancel() }
        return job
    }
}
