package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal

/**
 * The app's corner radii for Kotlin readers: LargeCornerShapes.LARGE_CORNER_SHAPES, the [CornerRadius] local.
 * AppUtils.ThemedBox provides the five radii (4, 8, 10, 12, 16); each is in dp.
 */
val LocalAppShapes: ProvidableCompositionLocal<CornerRadius> = LargeCornerShapes.LARGE_CORNER_SHAPES
