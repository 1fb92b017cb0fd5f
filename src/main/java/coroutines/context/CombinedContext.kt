/*
 * Stores a coroutine context as a left-nested chain where each node holds one element and
 * everything added earlier sits in left. Lookups walk from the newest element toward the oldest,
 * fold visits elements oldest first, and removal rebuilds only the nodes above the removed
 * element, reusing untouched tails by identity.
 */
package coroutines.context

import app.dispatch2.ContextFunction
import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal class CombinedContext constructor(private val left: CoroutineContext, private val element: CoroutineContext.Element) :
    CoroutineContext,
    Serializable {
        override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
            var collapsed = this
            // Loops over nested nodes instead of recursing; the first match from the newest end
            // wins, so a later element shadows an earlier one with the same key.
            while (true) {
                collapsed.element[key]?.let { return it }
                val next = collapsed.left
                if (next is CombinedContext) {
                    collapsed = next
                } else {
                    return next[key]
                }
            }
        }

        override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R) = operation(left.fold(initial, operation), element)

        override fun plus(context: CoroutineContext) = if (context === EmptyCoroutineContext) this else context.fold(this, ContextFunction(10))

        override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
            element[key]?.let { return left }

            // Example: for A then B, removing A's key finds no match in B, A.minusKey gives
            // EmptyCoroutineContext, so the result is just B.
            val updated =  left.minusKey(key)

            return when {
                updated === left -> this
                updated === EmptyCoroutineContext -> element
                else -> CombinedContext(updated, element)
            }
        }

        // Number of nested CombinedContext nodes, used only to compare chain lengths
        private fun size() = generateSequence(this) { (it.left as? CombinedContext) }.count()

        private fun contains(element: CoroutineContext.Element): Boolean = get(element.key) == element

        private fun containsAll(context: CombinedContext): Boolean {
            var cur = context
            while (true) {
                if (!contains(cur.element)) {
                    return false
                }
                val next = cur.left
                if (next is CombinedContext) {
                    cur = next
                } else {
                    return contains(next as CoroutineContext.Element)
                }
            }
        }

        /**
         * Equal chains need the same node count and every element of this found in other; the size
         * check keeps a longer other from passing.
         */
        override fun equals(other: Any?) = this === other || (other is CombinedContext && other.size() == size() && other.containsAll(this))
        override fun hashCode() = left.hashCode() + element.hashCode()

        override fun toString() = "[" + fold("", ContextFunction(9)) + "]"
    }
