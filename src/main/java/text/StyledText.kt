package text

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan

/**
 * The text with the parts wrapped in ** markers in bold, for a TextView (the order's QR code screen wraps the
 * order number and key so inside its localized sentence; app.richtext's spannedTextWithFallback does the same for
 * Compose). A text whose markers do not pair up is shown as written. Written from that caller.
 */
fun String.parseTextToStyle(): CharSequence {
    val parts = split("**")
    // An even count of parts means an odd count of markers: one has no pair.
    if (parts.size % 2 == 0) return this
    val styled = SpannableStringBuilder()
    parts.forEachIndexed { index, part ->
        val start = styled.length
        styled.append(part)
        if (index % 2 == 1) {
            styled.setSpan(StyleSpan(Typeface.BOLD), start, styled.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return styled
}
