package app.text.segment

import analytics.AnalyticsEvent
import layout.TextLayout
import node.TextLayoutNode
import ui.brush.Direction

/**
 * Segments text into ranges one node height long, using the height of [node] to find the line
 * above or below the offset.
 */
internal class LayoutNodeSegmenter constructor() : AnalyticsEvent() {
    lateinit var layoutResult: TextLayout
    lateinit var node: TextLayoutNode

    companion object {
        var INSTANCE: LayoutNodeSegmenter? = null
        private val RTL_DIRECTION: Direction = Direction.Rtl
        private val LTR_DIRECTION: Direction = Direction.Ltr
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
        if (text.isEmpty() || offset >= text.length) return null

        val nodeHeight: Int
        try {
            // bounds() can throw IllegalStateException. In that case no range is produced and the
            // call does not fail.
            val bounds = node.bounds()
            // The height is rounded to whole units. For example, top 10.2 and bottom 58.7 give
            // 48.5, which rounds to 49.
            nodeHeight = Math.round(bounds.bottom - bounds.top)
        } catch (exception: IllegalStateException) {
            // Unable to retrieve node bounds.
            return null
        }

        val currentOffset = if (offset <= 0) 0 else offset
        val currentLine = layoutResult.lineLayout.lineOfOffset(currentOffset)
        // The target is one node height below the top of the current line.
        val nextLineTop = layoutResult.lineLayout.lineTop(currentLine) + nodeHeight

        val lines = layoutResult.lineLayout
        // The -1 applies to both branches. end comes from the line before the one at the target
        // height, and +1 then makes it exclusive.
        val end = adjustedOffset(
            if (nextLineTop < lines.lineTop(lines.lineCount - 1)) {
                layoutResult.lineLayout.lineOfVertical(nextLineTop)
            } else {
                layoutResult.lineLayout.lineCount
            } - 1,
            LTR_DIRECTION
        ) + 1

        return toRange(currentOffset, end)
    }

    override fun preceding(offset: Int): IntArray? {
        if (text.isEmpty() || offset <= 0) return null

        val nodeHeight: Int
        try {
            val bounds = node.bounds()
            nodeHeight = Math.round(bounds.bottom - bounds.top)
        } catch (exception: IllegalStateException) {
            // Unable to retrieve node bounds.
            return null
        }

        // if the offset is beyond the end of the text, consider that as the end.
        val currentOffset = if (text.length <= offset) text.length else offset
        val currentLine = layoutResult.lineLayout.lineOfOffset(currentOffset)
        // The target is one node height above the current line's top. At or above 0, the start
        // falls back to line 0.
        val previousLineBottom = layoutResult.lineLayout.lineTop(currentLine) - nodeHeight

        var end =
            if (previousLineBottom > 0) {
                layoutResult.lineLayout.lineOfVertical(y = previousLineBottom)
            } else {
                0
            }
        if (currentOffset == text.length && end < currentLine) {
            // at the end of the text, move one line further to include the end of the text.
            end++
        }

        val start = adjustedOffset(end, RTL_DIRECTION)

        // The range ends at the clamped offset, not at a line edge.
        return toRange(start, currentOffset)
    }
}
