// Stands for the Runnable kotlinx.coroutines' HandlerContext posts for a delay (renamed): it resumes the waiting
// continuation on the dispatcher without dispatching again.
package tasks

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi

class ResumeRunnable(
    private val continuation: CancellableContinuation<Unit>,
    private val dispatcher: CoroutineDispatcher
) : Runnable {
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun run() = with(continuation) { dispatcher.resumeUndispatched(Unit) }
}
