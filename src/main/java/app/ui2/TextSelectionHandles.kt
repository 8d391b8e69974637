/*
 * Composes one selection handle, either start or end, for a text field. It picks that side's
 * selection offset and measures the height of the text line holding it from the current layout. It
 * then passes that height, with a drag observer and an offset provider, to SelectionHandle. The
 * observer and provider are remembered per side and host, and the pointer handler is rebuilt only
 * when the observer changes.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput

import kotlin.math.min

abstract class TextSelectionHandles {

    abstract suspend fun handle(first: Any?, second: Any?): Any?

    companion object {
        @JvmStatic
        @Composable
        fun drawSelectionHandles(isStart: Boolean, position: HandleKind, textLayoutValue: NavigationHost) {
            val dragObserver = remember(isStart, textLayoutValue) {
                HandleDragObserver(textLayoutValue, isStart)
            }
            val offsetProvider = remember(isStart, textLayoutValue) {
                HandleOffsetProvider(textLayoutValue, isStart)
            }
            val reversed = textLayoutValue.value.selection.reversed
            val offset =
                if (isStart) textLayoutValue.value.selection.start else textLayoutValue.value.selection.end

            // Height of the text line holding the handle; 0 while there is no layout
            var lineHeight = 0f
            val layoutResult = textLayoutValue.state?.layoutResult?.value
            if (layoutResult != null && offset >= 0) {
                val input = layoutResult.layoutInput
                val paragraphs = layoutResult.multiParagraph
                if (input.text.text.isNotEmpty()) {
                    val line = min(
                        paragraphs.getLineForOffset(offset),
                        min(paragraphs.maxLines - 1, paragraphs.lineCount - 1),
                    )
                    // The height is measured only when the offset does not lie past the end of the
                    // clamped line. Otherwise lineHeight stays 0.
                    if (offset <= paragraphs.getLineEnd(line, false)) {
                        paragraphs.requireLineIndexInRange(line)
                        val infos = paragraphs.paragraphInfoList
                        val info = infos[findParagraphByLineIndex(line, infos)]
                        val localLine = line - info.startLineIndex
                        val layout = info.paragraph.layout
                        lineHeight = layout.getLineBottom(localLine) - layout.getLineTop(localLine)
                    }
                }
            }

            val handler = remember(dragObserver) {
                PointerInputEventHandler { detectHandleDrag(dragObserver) }
            }
            SelectionHandle(
                offsetProvider,
                isStart,
                position,
                reversed,
                0L,
                lineHeight,
                Modifier.pointerInput(dragObserver, handler),
            )
        }
    }
}
