package app.lambda

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/**
 * Stands for material3's Text(text: String, ...) (androidx.compose.material3.TextKt, JVM name Text--4IGK_g) for the
 * Java facade [MaterialTextComponents]: Java can't call the mangled name and Kotlin can't pass a composer, so this
 * @Composable takes the raw values the decompiled callers hold (packed Color and TextUnit longs, TextOverflow's int,
 * the boxed font/alignment values) with the caller's $default mask, whose bits follow Text's own parameter order,
 * and hands them on to Text. A set bit means the argument was left to Text's default.
 */
@Composable
fun materialText(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, font: Any?, letterSpacing: Long, decoration: Any?,
    lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, mask: Int
) {
    fun isDefault(bit: Int) = mask and (1 shl bit) != 0
    Text(
        text = text,
        modifier = if (isDefault(1) || modifier == null) Modifier else modifier,
        color = if (isDefault(2)) Color.Unspecified else Color(color.toULong()),
        fontSize = if (isDefault(3)) TextUnit.Unspecified else textUnit(fontSize),
        fontStyle = if (isDefault(4)) null else font as? FontStyle,
        fontWeight = if (isDefault(5)) null else font as? FontWeight,
        fontFamily = if (isDefault(6)) null else font as? FontFamily,
        letterSpacing = if (isDefault(7)) TextUnit.Unspecified else textUnit(letterSpacing),
        textDecoration = if (isDefault(8)) null else decoration as? TextDecoration,
        textAlign = if (isDefault(9)) null else decoration as? TextAlign,
        lineHeight = if (isDefault(10)) TextUnit.Unspecified else textUnit(lineHeight),
        overflow = if (isDefault(11)) TextOverflow.Clip else textOverflow(overflow),
        softWrap = if (isDefault(12)) true else softWrap,
        maxLines = if (isDefault(13)) Int.MAX_VALUE else maxLines,
        minLines = if (isDefault(14)) 1 else minLines,
        onTextLayout = if (isDefault(15)) null else onTextLayout,
        style = if (isDefault(16) || style == null) LocalTextStyle.current else style,
    )
}

/** A TextUnit's packed long (type in bits 32-39: 1 sp, 2 em; the float's bits below) back to the TextUnit. */
internal fun textUnit(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
    0x100000000L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Sp)
    0x200000000L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Em)
    else -> TextUnit.Unspecified
}

/** TextOverflow's int (the library's values: 1 Clip, 2 Ellipsis, 3 Visible, 4 StartEllipsis, 5 MiddleEllipsis). */
internal fun textOverflow(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    4 -> TextOverflow.StartEllipsis
    5 -> TextOverflow.MiddleEllipsis
    else -> TextOverflow.Clip
}
