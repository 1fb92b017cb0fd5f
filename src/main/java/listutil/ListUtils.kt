package listutil

object ListUtils {
    /** Trimmed entries, blanks dropped, each once, in order. */
    fun normalize(list: ArrayList<String>): List<String> = list.map { it.trim() }.filter { it.isNotEmpty() }.distinct()
}
