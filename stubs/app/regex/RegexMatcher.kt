// Stands for kotlin.text's DelimitedRangesSequence: the ranges of input between the matches that getNextMatch finds.
package app.regex

class RegexMatcher(
    val input: CharSequence,
    val limit: Int,
    val regex: (CharSequence, Int) -> Pair<Int, Int>?,
) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> = RegexMatchIterator(this)
}
