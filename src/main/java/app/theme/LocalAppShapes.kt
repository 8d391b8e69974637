package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal

/**
 * The app's corner radii for Kotlin readers: LargeCornerShapes.LARGE_CORNER_SHAPES (a raw Java composition local),
 * read as the [CornerRadius] it holds. AppUtils.ThemedBox provides the five radii (4, 8, 10, 12, 16); each is in dp.
 */
@Suppress("UNCHECKED_CAST")
val LocalAppShapes: ProvidableCompositionLocal<CornerRadius> =
    LargeCornerShapes.LARGE_CORNER_SHAPES as ProvidableCompositionLocal<CornerRadius>
