// Stands for two kotlin.coroutines fold lambdas: kind 9 joins elements for CombinedContext.toString,
// kind 10 is CoroutineContext.plus's (keeps the ContinuationInterceptor last).
package app.dispatch2

import coroutines.context.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

@Suppress("UNCHECKED_CAST")
internal class ContextFunction<R>(val kind: Int) : (R, CoroutineContext.Element) -> R {
    override fun invoke(acc: R, element: CoroutineContext.Element): R = when (kind) {
        9 -> (if ((acc as String).isEmpty()) element.toString() else "$acc, $element") as R
        else -> {
            val removed = (acc as CoroutineContext).minusKey(element.key)
            if (removed === EmptyCoroutineContext) {
                element as R
            } else {
                val interceptor = removed[ContinuationInterceptor]
                if (interceptor == null) {
                    CombinedContext(removed, element) as R
                } else {
                    val left = removed.minusKey(ContinuationInterceptor)
                    if (left === EmptyCoroutineContext) CombinedContext(element, interceptor) as R
                    else CombinedContext(CombinedContext(left, element), interceptor) as R
                }
            }
        }
    }
}
