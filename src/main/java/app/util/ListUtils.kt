/*
 * Copies any List into a new ArrayList with the same elements in the same order.
 */
package app.util

object ListUtils {
    fun <T> toArrayList(list: List<T>): ArrayList<T> = ArrayList(list)
}
