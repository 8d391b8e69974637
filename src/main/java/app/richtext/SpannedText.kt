@file:JvmMultifileClass
@file:JvmName("TextComposablesKt")

package app.richtext

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

/**
 * Shows [text] with the parts its callers wrap in ** markers in bold (the order recap wraps the
 * values of its detail lines so). A text whose markers do not pair up is shown as written.
 */
@Composable
fun spannedTextWithFallback(text: CharSequence, textStyle: TextStyle) {
    Text(text = boldMarkedText(text.toString()), style = textStyle)
}

private fun boldMarkedText(text: String): AnnotatedString {
    val parts = text.split("**")
    // An even count of parts means an odd count of markers: one has no pair.
    if (parts.size % 2 == 0) return AnnotatedString(text)
    return buildAnnotatedString {
        parts.forEachIndexed { index, part ->
            if (index % 2 == 1) {
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(part) }
            } else {
                append(part)
            }
        }
    }
}
