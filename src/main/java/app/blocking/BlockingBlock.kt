package app.blocking

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block a blocking call runs: the suspend function it was given, started in the blocking scope.
 */
class BlockingBlock(val block: Function2<Any?, Any?, Any?>, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? = block.invoke(scope, continuation)
}
