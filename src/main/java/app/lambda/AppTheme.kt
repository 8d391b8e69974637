package app.lambda

import androidx.compose.material.Colors
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import app.theme.BrandColors
import app.theme.ErrorColors
import app.theme.StandardPalette

/**
 * Adapter: Material's colours (the Colors that app.theme.ContentLambda gives MaterialTheme from the app's palette)
 * read through the accessor names the screens call, in Kotlin and in Java (where each returns the packed colour).
 * Which colour each accessor gives is inferred from its name and its callers: the highlight, selection, primary
 * and bar colours are Material's primary (a selected item, a top bar), the accent is Material's secondary, the
 * content and text colours are onSurface, the background is background.
 */
class AppTheme(@JvmField val colors: Colors) {
    @JvmName("highlightColor") fun highlightColor(): Color = colors.primary
    @JvmName("selectionColor") fun selectionColor(): Color = colors.primary
    @JvmName("primaryColor") fun primaryColor(): Color = colors.primary
    @JvmName("barColor") fun barColor(): Color = colors.primary
    @JvmName("accentColor") fun accentColor(): Color = colors.secondary
    @JvmName("contentColor") fun contentColor(): Color = colors.onSurface
    @JvmName("textColor") fun textColor(): Color = colors.onSurface
    @JvmName("background") fun background(): Color = colors.background
}

/** The same colours under the name the loyalty activation screen reads them by. */
typealias AppColorScheme = AppTheme

/**
 * The Material colours as a composition local (AppTheme), under each field name its readers use. Nothing provides
 * it: its value is the light colours that ContentLambda builds from the standard palette (the high-contrast ones are
 * not followed here).
 */
object ColorSchemeLocal {
    @JvmField val local: ProvidableCompositionLocal<AppTheme> = staticCompositionLocalOf {
        val palette = StandardPalette.palette
        AppTheme(
            Colors(
                BrandColors.primary,
                BrandColors.primaryVariant,
                palette.secondary.color,
                BrandColors.secondaryVariant,
                palette.surface.base,
                palette.surface.base,
                ErrorColors.standard,
                palette.content.onAccent,
                palette.secondary.onColor,
                palette.content.onSurface,
                palette.content.onSurface,
                palette.content.onAccent,
                true
            )
        )
    }
    @JvmField val provider: ProvidableCompositionLocal<AppTheme> = local
    @JvmField val instance: ProvidableCompositionLocal<AppTheme> = local
    @JvmField val LOCAL: ProvidableCompositionLocal<AppTheme> = local
    @JvmField val key: ProvidableCompositionLocal<AppTheme> = local
    @JvmField val colorScheme: ProvidableCompositionLocal<AppTheme> = local
}

/** The same local under the name the restaurant detail's components read it by (LocalColorScheme.current). */
val LocalColorScheme: ProvidableCompositionLocal<AppTheme> = ColorSchemeLocal.local
