package app.richtext

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan

private val LINK = Regex("""\[([^\]]+)]\(([^)\s]+)\)""")
private val BOLD = Regex("""\*\*(.+?)\*\*|__(.+?)__""")
private val ITALIC = Regex("""\*(.+?)\*|_(.+?)_""")

/**
 * The text with its markdown marks turned into spans: [label](url) a link, **bold** or __bold__ in bold, *italic* or
 * _italic_ in italics. The marks are removed; marks nested inside another mark stay as they are.
 */
fun markdownToSpannable(markdown: String): Spanned = spans(markdown) { url -> URLSpan(url) }

/**
 * As [markdownToSpannable], but the link gets [linkSpan], whose click decides where it leads (a span marks one range:
 * with several links, the last one keeps it).
 */
fun String.markdownToSpannable(linkSpan: ClickableSpan): Spanned = spans(this) { linkSpan }

private fun spans(markdown: String, linkSpan: (String) -> Any): Spanned {
    val out = SpannableStringBuilder()
    var index = 0
    while (index < markdown.length) {
        // The earliest mark wins; at the same position a link, then bold, then italic.
        val match = listOfNotNull(
            LINK.find(markdown, index)?.let { it to 0 },
            BOLD.find(markdown, index)?.let { it to 1 },
            ITALIC.find(markdown, index)?.let { it to 2 },
        ).minWithOrNull(compareBy({ it.first.range.first }, { it.second }))
        if (match == null) {
            out.append(markdown, index, markdown.length)
            break
        }
        val (result, kind) = match
        out.append(markdown, index, result.range.first)
        val start = out.length
        val groups = result.groupValues
        when (kind) {
            0 -> {
                out.append(groups[1])
                out.setSpan(linkSpan(groups[2]), start, out.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            else -> {
                out.append(groups[1].ifEmpty { groups[2] })
                val style = if (kind == 1) Typeface.BOLD else Typeface.ITALIC
                out.setSpan(StyleSpan(style), start, out.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        index = result.range.last + 1
    }
    return out
}
