/*
 * Adds a themed rounded border to a modifier when bordered is true, taking the border colour from
 * the current AppColorScheme according to the dark-theme flag. Otherwise the modifier passes
 * through unchanged.
 */
package app.richtext

import androidx.compose.foundation.s
import kotlin.jvm.functions.Function3
import androidx.compose.runtime.Composer
import shapes.RoundedShapes
import theme.AppColorScheme
import theme.AppColorSchemes
import theme.ThemeTokens
import androidx.compose.ui.Modifier

internal class ThemedBorderModifier(
    private val bordered: Boolean,
    private val useDarkTheme: Boolean,
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(
        accumulator: Modifier,
        composer: Composer,
        changed: Int,
    ): Modifier {
        var modifier = accumulator
        val composer2 = composer as Composer
        // Every startReplaceableGroup here is matched by one endReplaceableGroup, and each branch
        // uses its own key so the composer keeps the slots of the different paths apart.
        composer2.startReplaceableGroup(-1682193745)
        if (bordered) {
            composer2.startReplaceableGroup(-555418363)
            val width = 1f
            val borderColor: Long
            if (useDarkTheme) {
                composer2.startReplaceableGroup(-1079149922)
                borderColor = (composer2.consume(AppColorSchemes.local) as AppColorScheme).accent.border
            } else {
                composer2.startReplaceableGroup(-1079148674)
                borderColor = (composer2.consume(AppColorSchemes.local) as AppColorScheme).neutral.stroke
            }
            // Closes whichever colour group was opened just above.
            composer2.endReplaceableGroup(false)
            val border = s.a(width, borderColor)
            val shape = RoundedShapes.of(ThemeTokens.cornerRadius)
            // The width and colour go to s.a, and its two parts plus the shape go to s.g, whose
            // result becomes the returned modifier.
            modifier = s.g(modifier, border.a, border.b, shape)
            composer2.endReplaceableGroup(false)
        } else {
            composer2.startReplaceableGroup(-1680480109)
            composer2.endReplaceableGroup(false)
        }
        composer2.endReplaceableGroup(false)
        return modifier
    }
}
