package ui.layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Stands for compose-foundation-layout's padding functions (`Modifier.padding`, `PaddingValues`) under the name
 * the code uses (`ui.layout.ColumnLayout`). Their Dp parameters are value classes, so their JVM names are mangled
 * (`padding-VpY3zN4`) and Java can't call them; each member takes the Dp values as the floats the callers pass
 * and hands on to the library function. Members with a `mask` are the decompiled `$default` calls: a set bit
 * means that argument was left to its default (0.dp).
 */
object ColumnLayout {
    private fun zeroIfDefault(mask: Int, bit: Int, value: Float): Dp = if (mask and bit != 0) Dp(0f) else Dp(value)

    /** `Modifier.padding(all)` */
    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    /** `Modifier.padding(horizontal, vertical)` */
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = Dp(horizontal), vertical = Dp(vertical))

    /** `Modifier.padding(horizontal, vertical)` with defaults (mask 1: horizontal, 2: vertical) */
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(horizontal = zeroIfDefault(mask, 1, horizontal), vertical = zeroIfDefault(mask, 2, vertical))

    /** `Modifier.padding(start, top, end, bottom)` with defaults (mask 1: start, 2: top, 4: end, 8: bottom) */
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            zeroIfDefault(mask, 1, start), zeroIfDefault(mask, 2, top), zeroIfDefault(mask, 4, end), zeroIfDefault(mask, 8, bottom)
        )

    /** `Modifier.padding(start, top, end, bottom)` */
    @JvmStatic fun weightedPadding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

    /** `PaddingValues(horizontal, vertical)` with defaults (mask 1: horizontal, 2: vertical) */
    @JvmStatic fun withPadding(horizontal: Float, vertical: Float, mask: Int): PaddingValues =
        PaddingValues(horizontal = zeroIfDefault(mask, 1, horizontal), vertical = zeroIfDefault(mask, 2, vertical))

    /**
     * The modifier a full screen's scaffold takes. Inferred: the guest-mode blocker (app.ui2.GuestModeScreen) is
     * the only caller and shows as a whole screen, so the scaffold fills the space it is given.
     */
    @JvmStatic fun screenModifier(modifier: Modifier): Modifier = modifier.fillMaxSize()
}
