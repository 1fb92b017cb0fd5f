/*
 * A fixed-capacity object pool that works as a stack: release pushes an instance, and acquire pops
 * the one released most recently. Stored instances sit in items[0 until count], and every other
 * slot holds null.
 */
package pool

import androidx.core.util.Pools

/**
 * Simple (non-synchronized) pool of objects.
 */
open class SimplePool<T : Any> : Pools.Pool<T> {
    private val items: Array<Any?>
    /**
     * Number of pooled instances, which occupy items[0] to items[count - 1].
     */
    private var count = 0

    constructor(maxPoolSize: Int) {
        require(maxPoolSize > 0) { "The max pool size must be > 0" }
        items = arrayOfNulls(maxPoolSize)
    }

    constructor() {
        // Without an argument the capacity is 256 slots.
        items = arrayOfNulls(256)
    }

    /**
     * Unlike release, add does not check for duplicates, and it silently drops the instance when
     * the pool is full.
     */
    fun add(instance: T) {
        if (count < items.size) {
            items[count] = instance
            count++
        }
    }

    override fun release(instance: T): Boolean {
        // Identity check over the pooled slots only
        var inPool = false
        for (i in 0 until count) {
            if (items[i] === instance) {
                inPool = true
                break
            }
        }
        // Releasing an instance that is already pooled throws IllegalStateException, so it can
        // never be handed out twice.
        check(!inPool) { "Already in the pool!" }
        return if (count < items.size) {
            items[count] = instance
            count++
            true
        } else {
            // With a full pool nothing is stored, and the caller keeps the instance.
            false
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun acquire(): T? {
        // LIFO: with pooled instances A then B, acquire returns B first; an empty pool returns
        // null.
        return if (count > 0) {
            val lastPooledIndex = count - 1
            val instance = items[lastPooledIndex] as T
            // The slot is cleared so the pool keeps no reference to an instance it has handed out.
            items[lastPooledIndex] = null
            count--
            instance
        } else null
    }
}
