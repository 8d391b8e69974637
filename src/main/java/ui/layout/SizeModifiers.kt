package ui.layout

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Stands for compose-foundation-layout's size modifiers (`Modifier.size`, `height`, `width`, `heightIn`, `widthIn`,
 * `defaultMinSize`) under the name the code uses (`ui.layout.SizeModifiers`; padding is ui.layout.ColumnLayout's).
 * Their Dp parameters are value classes, so their JVM names are mangled (`height-3ABfNKs`) and Java can't call
 * them; each member takes the Dp values as the floats the callers pass and hands on to the library function.
 * Members with a `mask` are the decompiled `$default` calls: a set bit means that argument was left to its default
 * (Dp.Unspecified).
 */
object SizeModifiers {
    private fun unspecifiedIfDefault(mask: Int, bit: Int, value: Float): Dp =
        if (mask and bit != 0) Dp.Unspecified else Dp(value)

    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))
    @JvmStatic fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))
    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))
    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

    /** `Modifier.heightIn(min, max)`, mask 1: min, 2: max defaulted */
    @JvmStatic fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(unspecifiedIfDefault(mask, 1, min), unspecifiedIfDefault(mask, 2, max))

    /** `Modifier.widthIn(min, max)`, mask 1: min, 2: max defaulted */
    @JvmStatic fun widthIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.widthIn(unspecifiedIfDefault(mask, 1, min), unspecifiedIfDefault(mask, 2, max))

    /** `Modifier.defaultMinSize(minWidth, minHeight)`, mask 1: minWidth, 2: minHeight defaulted */
    @JvmStatic fun defaultMinSize(modifier: Modifier, minWidth: Float, minHeight: Float, mask: Int): Modifier =
        modifier.defaultMinSize(unspecifiedIfDefault(mask, 1, minWidth), unspecifiedIfDefault(mask, 2, minHeight))
}
