package app.units

import androidx.compose.ui.unit.Density

/**
 * A fixed Compose density: pixels per dp and the font scale, as given. Written from its one caller,
 * `app.graphics2.DensityDefaults` (`new SimpleDensity(1.0f, 1.0f)`, the density `app.graphics2.Canvas2` gives
 * by default, typed as Compose's `Density`).
 */
class SimpleDensity(override val density: Float, override val fontScale: Float) : Density
