package app.theme

import androidx.compose.ui.graphics.Color

/*
 * The colours ContentLambda spreads over Material's Colors and Material3's ColorScheme: the accent (primary) colours,
 * the error and scrim colours, and a palette of secondary, surface and content colours, each in a standard form (the
 * light theme) and a high-contrast form (what ContentLambda takes when AppUtils.ThemedBox asks for the dark theme:
 * Colors.isLight is false there and Material3 gets darkColorScheme). Neutral colours chosen so that content reads on
 * what it is drawn on: onAccent on the accent and error colours, onColor on the secondary colour, onSurface on both
 * surfaces.
 */

/** The accent colours: primary and its variant, and the secondary variant (Material's secondaryVariant). */
object BrandColors {
    val primary = Color(0xFF2F5D8A)
    val primaryVariant = Color(0xFF1F4468)
    val secondaryVariant = Color(0xFF3E4C5A)
    val primaryHighContrast = Color(0xFFA8C8EC)
    val primaryVariantHighContrast = Color(0xFF7FA9D6)
    val secondaryVariantHighContrast = Color(0xFFB6C2CE)
}

/** The error colour, which onAccent is drawn on. */
object ErrorColors {
    val standard = Color(0xFFB3261E)
    val highContrast = Color(0xFFF2B8B5)
}

/** The scrim drawn over content behind sheets and dialogs (Material3 also takes it as surfaceDim). */
object ScrimColors {
    val standard = Color(0xFF000000)
    val highContrast = Color(0xFF000000)
}

/** A secondary colour and the colour drawn on it. */
class SecondaryColors(val color: Color, val onColor: Color)

/** The base surface (background and surface) and its variant (Material3's tertiary and surfaceVariant slots). */
class SurfaceColors(val base: Color, val variant: Color)

/** The content colours: on the accent and error colours, and on the surfaces. */
class ContentColors(val onAccent: Color, val onSurface: Color)

class ThemePalette(val secondary: SecondaryColors, val surface: SurfaceColors, val content: ContentColors)

/** The light palette: dark text on white and light grey surfaces, white on the accent colours. */
object StandardPalette {
    val palette = ThemePalette(
        SecondaryColors(Color(0xFF4F5D6B), Color(0xFFFFFFFF)),
        SurfaceColors(Color(0xFFFFFFFF), Color(0xFFF3F3F3)),
        ContentColors(Color(0xFFFFFFFF), Color(0xFF131313))
    )
}

/** The dark palette: light text on near-black surfaces, near-black on the light accent colours. */
object HighContrastPalette {
    val palette = ThemePalette(
        SecondaryColors(Color(0xFFA9B8C7), Color(0xFF131313)),
        SurfaceColors(Color(0xFF131313), Color(0xFF292929)),
        ContentColors(Color(0xFF131313), Color(0xFFF3F3F3))
    )
}
