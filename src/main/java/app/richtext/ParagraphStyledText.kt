/*
 * Renders its text with a span whose size is half the style's packed size, adding an
 * AnnotatedRange tagged 8 from startIndex to endIndex.
 */
package app.richtext

import app.ui2.GuestModeScreen
import ui.brush.ColorBrush
import m5.ColorSpaces
import m5.Checks
import z4.AnnotatedStringBuilder
import z4.AnnotatedRange
import z4.ClippedAreaSpec
import z4.SpanStyleSpec

data class ParagraphStyledText(
    val styledText: String,
    val style: ClippedAreaSpec
) : Renderer() {
    override fun getTitle() = styledText
    override fun render(builder: AnnotatedStringBuilder, startIndex: Int, endIndex: Int) {
        val fontSize = style.colorInfo.colorValue
        // These bits hold the unit type. Zero means unspecified, which makes Checks.fail run.
        val unitType = fontSize and 0xff00000000L
        if (unitType == 0L) {
            Checks.fail("Cannot perform operation for Unspecified type.")
        }
        // Half of the style's size, keeping its unit type
        val halfFontSize = GuestModeScreen.packTextUnit(ColorSpaces.unpackValue(fontSize) / 2, unitType)
        // The brush gets both the halved size and the original packed value.
        val brush = ColorBrush(halfFontSize, style.colorInfo.colorValue)
        val spanStyle = SpanStyleSpec(style.textStyle.color, brush, 499)
        builder.ranges.add(AnnotatedRange(startIndex, endIndex, 8, spanStyle, null))
    }
}
