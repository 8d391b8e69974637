package app.theme

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import com.google.android.material.color.MaterialColors
import com.md.mcdonalds.gomcdo.R

/**
 * Colours read from the context's theme for views outside Compose: the shared-element container,
 * the custom tab toolbar, and any colour attribute a caller names.
 */
object ThemeColors {

    /**
     * The colour the theme gives [attr]. A theme without it throws IllegalArgumentException, as
     * MaterialColors does, rather than falling back to a default.
     */
    @ColorInt
    fun resolveColor(context: Context, @AttrRes attr: Int): Int =
        MaterialColors.getColor(context, attr, ThemeColors::class.java.simpleName)

    /** The surface colour, so a morphing container matches the screens it joins. */
    @ColorInt
    fun containerColor(context: Context): Int = resolveColor(context, R.attr.colorSurface)

    /** The primary colour, which the app's bars use. */
    @ColorInt
    fun toolbarColor(context: Context): Int = resolveColor(context, R.attr.colorPrimary)
}
