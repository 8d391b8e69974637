package w3

import androidx.compose.ui.graphics.Color

/**
 * Stands for compose-ui's Color helpers (androidx.compose.ui.graphics.Color) under the obfuscated name the theme code
 * uses, which holds a colour as its packed long as Java sees a Color: [withAlpha] is Color.copy(alpha = ...),
 * the colour with its alpha replaced (the theme's 30 % and 60 % overlays, its 40 % tint of a disabled colour), which
 * Java can't name (copy-wmQWz5c). Each member hands on to Color itself.
 */
object Color2 {
    /**
     * The colour constant the colour schemes take 30 % of for their neutralLightContainer (Light/DarkMaterialScheme):
     * inferred as Color.Black, the base of a 30 % scrim-like overlay (the 30 % white overlays are ColorPresets').
     */
    @JvmField
    val b: Long = Color.Black.value.toLong()

    /** Color(color).copy(alpha = alpha), packed. */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
