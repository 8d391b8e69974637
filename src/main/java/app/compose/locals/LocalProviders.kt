package app.compose.locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.graphics.Color

/**
 * Stands for compose-runtime's `local provides value` (ProvidableCompositionLocal.provides) for a colour, under the
 * name the code uses: Java holds a Color as its packed long and can't box it (Color.box-impl), so the theme
 * (app.ui2.AppUtils.ThemedBox, providing the content colour to Material and Material3) hands it here.
 */
object LocalProviders {
    /** local provides Color(color) */
    @JvmStatic
    fun provide(color: Long, local: ProvidableCompositionLocal<Color>): ProvidedValue<Color> =
        local provides Color(color.toULong())
}
