/*
 * Caps text at maxLines lines of maxCharsPerLine characters by joining the chunks from
 * StringPadKt.chunk with the ellipsis, and returns the result together with a ResizeLimiter
 * carrying the length limits.
 */
package app.richtext

import app.priberix.StringPadKt
import app.sets.CollectionUtils3
import app.tracking.TextUtilsKt
import textinput.DeliveryInfoContinuation
import textinput.TextTransformer
import textlayout.AnnotatedText

public class LineLimitTransformer(
    private val maxCharsPerLine: Int,
    private val ellipsis: String,
    private val maxLines: Int,
) : TextTransformer {
    override fun transform(text: AnnotatedText): DeliveryInfoContinuation {
        // With 10 characters and 3 lines, the transformed limit is 3 × 10 + 2 = 32, one extra per
        // gap between lines, and the original limit is 30.
        val restrictedWidth = (maxCharsPerLine * maxLines) + maxLines - 1
        val restrictedHeightLines = maxCharsPerLine * maxLines

        val resizeLimiter = ResizeLimiter(0).apply {
            maxTransformedLength = restrictedWidth
            lineLength = maxCharsPerLine
            maxOriginalLength = restrictedHeightLines
        }

        val content = text.text

        val newContent = StringPadKt.chunk(maxCharsPerLine, text)
            .takeIf { it.isNotEmpty() }
            ?.let { lines ->

                val isTruncated = lines.size >= maxLines
                // An ellipsis is appended only when there are fewer chunks than maxLines and the
                // last chunk is exactly full.
                val isExtraContentMissing = !isTruncated && CollectionUtils3.lastItem(lines).length == maxCharsPerLine

                TextUtilsKt
                    .concat(
                        CollectionUtils3.joinWith(lines, ellipsis),
                        if (isExtraContentMissing) ellipsis else "",
                    )
            }
        // An empty chunk list leaves the original text unchanged.
        return DeliveryInfoContinuation(AnnotatedText(newContent ?: content), resizeLimiter)
    }
}
