package app.text.segment

import analytics.AnalyticsEvent
import java.text.BreakIterator

/**
 * Splits text into ranges with a [BreakIterator]. Kind 0 uses every iterator boundary; any other
 * kind only yields ranges that start and end on letters or digits.
 */
internal class WordSegmenter constructor(private val kind: Int) : AnalyticsEvent() {
    /**
     * This must be assigned before setText or any lookup. setText gives impl and text the same
     * string so their offsets line up.
     */
    lateinit var impl: BreakIterator

    companion object {
        var WORD_SEGMENTER: WordSegmenter? = null
        var LETTER_SEGMENTER: WordSegmenter? = null
    }

    /**
     * Sets the text to segment.
     */
    fun setText(str: String) {
        when (kind) {
            0 -> {
                text = str
                impl.setText(str)
            }
            else -> {
                text = str
                impl.setText(str)
            }
        }
    }

    /**
     * Returns true if the character at the index is a letter or digit.
     *
     * @param index Index in relation to the divided string.
     */
    private fun isWordCharAt(index: Int): Boolean = index in 0 until text.length &&
        Character.isLetterOrDigit(text.codePointAt(index))

    /**
     * Determines if the index is the end of a word.
     */
    private fun isWordEnd(index: Int) = index > 0 && isWordCharAt(index - 1) &&
        (index == text.length || !isWordCharAt(index))

    /**
     * Determines the following word range from the offset.
     *
     * @return The range containing the start of the word to the end in relation to the given
     * string.
     */
    override fun following(offset: Int): IntArray? {
        return when (kind) {
            0 -> {
                // Offsets at or past the end have no following range. Negative offsets start from
                // 0.
                if (text.isEmpty() || offset >= text.length) return null
                // Advance to the first boundary at or after the offset.
                var start = if (offset < 0) 0 else offset
                do {
                    // The range runs from the first boundary at or after the offset to the next
                    // boundary. For example, boundaries 0, 2, 3, 5 with offset 1 give 2..3.
                    if (impl.isBoundary(start)) {
                        val end = impl.following(start)
                        return if (end == BreakIterator.DONE) null else toRange(start, end)
                    }
                    start = impl.following(start)
                } while (start != BreakIterator.DONE)
                null
            }

            else -> {
                // If we aren't in the string bounds, return null.
                if (text.isEmpty() || offset >= text.length) {
                    return null
                }

                // The beginning of a word can only be a word character.
                var start = if (offset < 0) 0 else offset
                do {
                    // The first letter or digit at or after the offset starts the range. The next
                    // iterator boundary ends it.
                    if (isWordCharAt(start) ||
                        isWordCharAt(start) && (start == 0 || !isWordCharAt(start - 1))
                        ) {
                        val end: Int = impl.following(start)
                        // If that boundary is not a word end, the result is null and no later word
                        // is tried.
                        return if (end == BreakIterator.DONE || !isWordEnd(end)) {
                            null
                        } else {
                            toRange(start, end)
                        }
                    }
                    start = impl.following(start)
                } while (start != BreakIterator.DONE)
                null
            }
        }
    }

    /**
     * Determines the previous word range from the offset.
     *
     * @return The range containing the start of the word to the end in relation to the given
     * string.
     */
    override fun preceding(offset: Int): IntArray? {
        when (kind) {
            0 -> {
                if (text.isEmpty() || offset <= 0) {
                    return null
                }
                // Offsets past the end are clamped to the text length so the last range can still
                // be found.
                var end = if (offset > text.length) text.length else offset
                do {
                    if (impl.isBoundary(end)) {
                        val start = impl.preceding(end)
                        return if (start == BreakIterator.DONE) {
                            null
                        } else {
                            toRange(start, end)
                        }
                    }
                    end = impl.preceding(end)
                } while (end != BreakIterator.DONE)
                return null
            }

            else -> {
                if (text.isEmpty() || offset <= 0) {
                    return null
                }

                val length = text.length
                var end = if (offset > length) length else offset
                // continue goes back to the while test, so reaching DONE leaves the loop and
                // returns null.
                do {
                    // While the character before end is not a letter or digit, end steps back to
                    // the previous boundary.
                    if (end > 0 && !isWordCharAt(end - 1) && !isWordEnd(end)) {
                        end = impl.preceding(end)
                        continue
                    } else {
                        val start = impl.preceding(end)
                        // The start must be a word character with no word character just before
                        // it, otherwise the result is null.
                        return if (start == BreakIterator.DONE ||
                            !isWordCharAt(start) ||
                            start != 0 && isWordCharAt(start - 1)
                        ) {
                            null
                        } else {
                            toRange(start, end)
                        }
                    }
                } while (end != BreakIterator.DONE)
                return null
            }
        }
    }
}
