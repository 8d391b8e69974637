package app.lambda

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.theme.LocalAppTypography
import app.theme.StandardPalette
import app.theme.Typography
import androidx.compose.material3.Typography as Material3Typography

/**
 * Adapter: the Material 3 theme's text styles (MaterialTheme.typography, which app.theme.ContentLambda builds from
 * the app's styles) under the names the screens read them by. Java readers take the fields, Kotlin readers the
 * properties of the same names. The Material 3 names are the typography's own; b, c, i and l are its fields by
 * position, as the shrunk code names them (displayMedium, displaySmall, titleSmall, bodySmall). The other names are
 * inferred from their use: a title is titleMedium, a headline or header headlineMedium (headerLarge displaySmall), a
 * body, message or plain text style bodyLarge (Material 3's default text style), an item bodyMedium, a caption or
 * secondary text bodySmall, a label labelLarge.
 */
class MaterialThemeValues(typography: Material3Typography) {
    @JvmField val displayLarge: TextStyle = typography.displayLarge
    @JvmField val displayMedium: TextStyle = typography.displayMedium
    @JvmField val displaySmall: TextStyle = typography.displaySmall
    @JvmField val headlineLarge: TextStyle = typography.headlineLarge
    @JvmField val headlineMedium: TextStyle = typography.headlineMedium
    @JvmField val headlineSmall: TextStyle = typography.headlineSmall
    @JvmField val titleLarge: TextStyle = typography.titleLarge
    @JvmField val titleMedium: TextStyle = typography.titleMedium
    @JvmField val titleSmall: TextStyle = typography.titleSmall
    @JvmField val bodyLarge: TextStyle = typography.bodyLarge
    @JvmField val bodyMedium: TextStyle = typography.bodyMedium
    @JvmField val bodySmall: TextStyle = typography.bodySmall
    @JvmField val labelLarge: TextStyle = typography.labelLarge
    @JvmField val labelMedium: TextStyle = typography.labelMedium
    @JvmField val labelSmall: TextStyle = typography.labelSmall

    @JvmField val b: TextStyle = displayMedium
    @JvmField val c: TextStyle = displaySmall
    @JvmField val i: TextStyle = titleSmall
    @JvmField val l: TextStyle = bodySmall

    @JvmField val title: TextStyle = titleMedium
    @JvmField val titleStyle: TextStyle = titleMedium
    @JvmField val titleColor: TextStyle = titleMedium
    @JvmField val sectionTitleColor: TextStyle = titleMedium
    @JvmField val headline: TextStyle = headlineMedium
    @JvmField val header: TextStyle = headlineMedium
    @JvmField val headerLarge: TextStyle = displaySmall
    @JvmField val body: TextStyle = bodyLarge
    @JvmField val bodyStyle: TextStyle = bodyLarge
    @JvmField val bodyColor: TextStyle = bodyLarge
    @JvmField val textStyle: TextStyle = bodyLarge
    @JvmField val style: TextStyle = bodyLarge
    @JvmField val messageStyle: TextStyle = bodyLarge
    @JvmField val primaryTextStyle: TextStyle = bodyLarge
    @JvmField val itemStyle: TextStyle = bodyMedium
    @JvmField val secondaryTextStyle: TextStyle = bodySmall
    @JvmField val captionStyle: TextStyle = bodySmall
    @JvmField val label: TextStyle = labelLarge
    @JvmField val labelStyle: TextStyle = labelLarge

    // Inferred: the restaurant detail reads two colours of the Material 3 theme here too, onSurface and secondary:
    // the ones ContentLambda's light colour scheme takes from the standard palette.
    val onSurface: Color get() = StandardPalette.palette.content.onSurface
    val secondary: Color get() = StandardPalette.palette.secondary.color

    companion object {
        /** The local, under the name some readers take it by (MaterialThemeValues.localTypography). */
        @JvmField val localTypography: ProvidableCompositionLocal<MaterialThemeValues> = LocalMaterialTheme.local
    }
}

/**
 * The Material 3 typography as ContentLambda gives it to Material3Theme: the app's styles in the same slots, the
 * slots it leaves out keeping Material 3's defaults.
 */
internal fun material3Typography(typography: Typography): Material3Typography =
    Material3Typography(
        displayLarge = typography.headline01,
        displayMedium = typography.headline02,
        displaySmall = typography.headline03,
        headlineMedium = typography.headline04,
        titleMedium = typography.largeBody01,
        titleSmall = typography.smallBody01,
        bodyLarge = typography.largeBody02,
        bodyMedium = typography.smallBody02,
        bodySmall = typography.mentionText02,
        labelLarge = typography.headline04,
        labelSmall = typography.utility.copy(fontWeight = FontWeight.Medium)
    )

/**
 * The Material 3 text styles as a composition local (MaterialThemeValues), under each field name its readers use
 * (local, theme, typography, provider, Current, b). Nothing provides it: its value follows the app's styles that the
 * theme provides (LocalAppTypography), as Material 3's typography does.
 */
object LocalMaterialTheme {
    @JvmField val local: ProvidableCompositionLocal<MaterialThemeValues> =
        compositionLocalWithComputedDefaultOf { MaterialThemeValues(material3Typography(LocalAppTypography.currentValue)) }
    @JvmField val theme: ProvidableCompositionLocal<MaterialThemeValues> = local
    @JvmField val typography: ProvidableCompositionLocal<MaterialThemeValues> = local
    @JvmField val provider: ProvidableCompositionLocal<MaterialThemeValues> = local
    @JvmField val Current: ProvidableCompositionLocal<MaterialThemeValues> = local
    @JvmField val b: ProvidableCompositionLocal<MaterialThemeValues> = local

    val current: MaterialThemeValues
        @Composable @ReadOnlyComposable get() = local.current
}
