package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Adapter: the theme's corner radii (CornerRadius, which AppUtils.ThemedBox provides through LocalAppShapes as plain
 * numbers of dp) as Dp, the form the screens pass to RoundedCornerShape. A dialog's corners are inferred to take the
 * largest radius (huge).
 */
class CornerSizes(radius: CornerRadius) {
    val small: Dp = radius.small.dp
    val medium: Dp = radius.medium.dp
    val large: Dp = radius.large.dp
    val veryLarge: Dp = radius.veryLarge.dp
    val huge: Dp = radius.huge.dp
    val dialog: Dp get() = huge
}

/**
 * The corner radii as Dp, under the names the screens import them by (LocalMcDoShapes, LocalCorners,
 * LocalMcDoCorners). Nothing
 * provides them: their value follows the radii the theme provides (LocalAppShapes).
 */
val LocalMcDoShapes: ProvidableCompositionLocal<CornerSizes> =
    compositionLocalWithComputedDefaultOf { CornerSizes(LocalAppShapes.currentValue) }
val LocalCorners: ProvidableCompositionLocal<CornerSizes> = LocalMcDoShapes
val LocalMcDoCorners: ProvidableCompositionLocal<CornerSizes> = LocalMcDoShapes
