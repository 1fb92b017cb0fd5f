// Stands for AndroidX's object pool interface: the real androidx.core.util.Pools.Pool.
package pool

typealias Pool<T> = androidx.core.util.Pools.Pool<T>
