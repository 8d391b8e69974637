package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Builds and copies the theme's Compose TextStyles for Java (McDoTypography), which can't call TextStyle's
 * constructor or copy (their Color and TextUnit parameters give them mangled names). Sizes are packed TextUnits
 * (TextUnitKt.getSp); only the attributes the theme sets are taken, the rest keep TextStyle's defaults or the
 * copied style's values.
 */
object ThemeTextStyles {
    /** TextStyle(fontSize, fontWeight, fontFamily, letterSpacing, lineHeight). */
    @JvmStatic
    fun style(fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, lineHeight: Long): TextStyle =
        TextStyle(
            fontSize = unpack(fontSize),
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            letterSpacing = unpack(letterSpacing),
            lineHeight = unpack(lineHeight)
        )

    /** style.copy(fontSize, lineHeight). */
    @JvmStatic
    fun withSize(style: TextStyle, fontSize: Long, lineHeight: Long): TextStyle =
        style.copy(fontSize = unpack(fontSize), lineHeight = unpack(lineHeight))

    /** style.copy(fontSize, fontWeight, lineHeight). */
    @JvmStatic
    fun withSizeAndWeight(style: TextStyle, fontSize: Long, fontWeight: FontWeight, lineHeight: Long): TextStyle =
        style.copy(fontSize = unpack(fontSize), fontWeight = fontWeight, lineHeight = unpack(lineHeight))

    /** style.copy(fontWeight). */
    @JvmStatic
    fun withWeight(style: TextStyle, fontWeight: FontWeight): TextStyle = style.copy(fontWeight = fontWeight)

    /**
     * The TextUnit a packed long stands for (compose-ui-unit's layout: the unit type in bits 32-39, 1 = sp, 2 = em,
     * the value's float bits below), as Java holds the result of TextUnitKt.getSp.
     */
    private fun unpack(packed: Long): TextUnit {
        val value = Float.fromBits((packed and 0xFFFF_FFFFL).toInt())
        return when (packed and 0xFF_0000_0000L) {
            0x1_0000_0000L -> value.sp
            0x2_0000_0000L -> value.em
            else -> TextUnit.Unspecified
        }
    }
}
