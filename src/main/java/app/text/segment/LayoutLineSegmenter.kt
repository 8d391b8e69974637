package app.text.segment

import analytics.AnalyticsEvent
import layout.TextLayout
import ui.brush.Direction

/**
 * Segments text by the lines of a [TextLayout], taking each line's direction into account.
 */
internal class LayoutLineSegmenter constructor() : AnalyticsEvent() {
    lateinit var layoutResult: TextLayout

    companion object {
        var LAYOUT_INSTANCE: LayoutLineSegmenter? = null
        val RTL_DIRECTION: Direction = Direction.Rtl
        val LTR_DIRECTION: Direction = Direction.Ltr
    }

    /**
     * Returns the edge offset for the given value: when the direction matches the direction of
     * its line, the index found by the line layout minus one, otherwise the line for the offset.
     */
    private fun adjustedOffset(offsetIn: Int, direction: Direction): Int {
        val line = layoutResult.lineForOffset(offsetIn)
        return if (direction == layoutResult.directionOfLine(lineIndex = line)) {
            val layout = layoutResult.lineLayout
            layout.findLineIndex(offsetIn, includeTerminator = false) - 1
        } else {
            layoutResult.lineForOffset(offsetIn)
        }
    }

    override fun following(offset: Int): IntArray? {
        // Offsets at or past the end have nothing after them. Negative offsets use the line that
        // holds offset 0.
        if (text.isEmpty() || offset >= text.length) return null
        val currentLine = if (offset < 0) {
            layoutResult.lineLayout.lineOfOffset(0)
        } else {
            // move to the next line unless the offset is at the line's edge
            val line = layoutResult.lineLayout.lineOfOffset(offset)
            // The next line is used unless the offset equals the Rtl edge adjustedOffset gives for
            // this line.
            if (adjustedOffset(line, RTL_DIRECTION) != offset) {
                line + 1
            } else {
                line
            }
        }
        // A line index at or past lineCount means there is no following range. The return leaves
        // the function from inside the if expression.
        val end = if (currentLine >= layoutResult.lineLayout.lineCount) {
            return null // we are past the last line, no more following
        } else {
            // The +1 makes end exclusive, one past the edge adjustedOffset returns.
            adjustedOffset(currentLine, LTR_DIRECTION) + 1
        }
        val start = adjustedOffset(currentLine, RTL_DIRECTION)
        return toRange(start, end)
    }

    override fun preceding(offset: Int): IntArray? {
        if (text.isEmpty() || offset <= 0) return null

        val currentLine =
            if (offset > text.length) {
                // Offsets past the text end are measured from the line that holds the last offset.
                layoutResult.lineLayout.lineOfOffset(text.length)
            } else {
                // move to the preceding line unless the offset is right after the line's edge
                val line = layoutResult.lineLayout.lineOfOffset(offset)
                if (adjustedOffset(line, LTR_DIRECTION) + 1 != offset) {
                    line - 1
                } else {
                    line
                }
            }
        // A value of -1 means the step back went before the first line.
        if (currentLine < 0) {
            return null // we are at the first line, no more preceding
        }
        val start = adjustedOffset(currentLine, RTL_DIRECTION)
        val end = adjustedOffset(currentLine, LTR_DIRECTION) + 1
        return toRange(start, end)
    }
}
