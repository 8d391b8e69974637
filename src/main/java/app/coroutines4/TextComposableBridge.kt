package app.coroutines4

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import app.lambda.textOverflow
import app.lambda.textUnit
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Stands for material3's Text(text: AnnotatedString, ...) for the Java facade [TextComposable]: Java can't call the
 * mangled name and Kotlin can't pass a composer, so this @Composable takes the raw values the decompiled callers hold
 * (packed Color and TextUnit longs, TextOverflow's int, the boxed decoration/alignment value) with the caller's
 * $default mask, whose bits follow Text's own parameter order (as app.lambda.materialText reads them), and hands them
 * on to Text. A set bit means the argument was left to Text's default.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun materialAnnotatedText(
    text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long, decoration: Any?,
    lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Any?,
    onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, mask: Int
) {
    fun isDefault(bit: Int) = mask and (1 shl bit) != 0
    Text(
        text = text,
        modifier = if (isDefault(1) || modifier == null) Modifier else modifier,
        color = if (isDefault(2)) Color.Unspecified else Color(color.toULong()),
        fontSize = if (isDefault(3)) TextUnit.Unspecified else textUnit(fontSize),
        letterSpacing = if (isDefault(7)) TextUnit.Unspecified else textUnit(letterSpacing),
        textDecoration = if (isDefault(8)) null else decoration as? TextDecoration,
        textAlign = if (isDefault(9)) null else decoration as? TextAlign,
        lineHeight = if (isDefault(10)) TextUnit.Unspecified else textUnit(lineHeight),
        overflow = if (isDefault(11)) TextOverflow.Clip else textOverflow(overflow),
        softWrap = if (isDefault(12)) true else softWrap,
        maxLines = if (isDefault(13)) Int.MAX_VALUE else maxLines,
        minLines = if (isDefault(14)) 1 else minLines,
        inlineContent = if (isDefault(15)) emptyMap() else (inlineContent as? Map<String, InlineTextContent>).orEmpty(),
        onTextLayout = if (isDefault(16) || onTextLayout == null) ({}) else onTextLayout,
        style = if (isDefault(17) || style == null) LocalTextStyle.current else style,
    )
}
