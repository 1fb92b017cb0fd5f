/*
 * Splits the matcher's input lazily into the index ranges that lie between successive regex
 * matches, ending with the piece after the last match. hasNext and next share nextState (-1 not
 * computed, 0 exhausted, 1 range ready). They run computeNext only when it is -1, so calling
 * hasNext more than once skips nothing.
 */
package app.regex

import java.util.NoSuchElementException

class RegexMatchIterator(val matcher: RegexMatcher) : MutableIterator<IntRange> {
    var nextState: Int = -1
    var nextRange: IntRange? = null

    var rangeStart: Int = 0
    var nextMatchPos: Int = 0
    var matchCount: Int = 0

    init {
        rangeStart = 0.coerceIn(0, matcher.input.length)
        nextMatchPos = rangeStart
    }

    fun computeNext() {
        if (nextMatchPos < 0) {
            nextState = 0
            nextRange = null
            return
        }

        val limit = matcher.limit
        // With limit 2, the first call counts 1 and splits at a match; the second counts 2 and
        // returns the rest of the input as the last range.
        if (limit > 0 && ++matchCount >= limit || nextMatchPos > matcher.input.length) {
            nextRange = rangeStart..matcher.input.lastIndex
            nextMatchPos = -1
        } else {
            val match = matcher.regex.invoke(matcher.input, nextMatchPos)
            if (match == null) {
                nextRange = rangeStart..matcher.input.lastIndex
                nextMatchPos = -1
            } else {
                val (index, length) = match
                nextRange = rangeStart until index
                rangeStart = index + length
                // After an empty match the search moves one position past it, since otherwise it
                // would find the same match forever.
                nextMatchPos = rangeStart + if (length == 0) 1 else 0
            }
        }

        nextState = 1
    }

    override fun hasNext(): Boolean {
        if (nextState == -1)
            computeNext()
        return nextState == 1
    }

    override fun next(): IntRange {
        if (nextState == -1)
            computeNext()

        if (nextState == 0)
            throw NoSuchElementException()

        val result = nextRange
        nextRange = null
        nextState = -1

        // Checked `by computeNext()` for null
        return result as IntRange
    }

    override fun remove(): Unit = throw UnsupportedOperationException("Operation is not supported for read-only collection")
}
