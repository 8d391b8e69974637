/*
 * Supplies the app's colors and text styles to both Material and Material 3 content. Invoking
 * variant 0 builds a Colors set and a Material Typography and calls MaterialTheme. Its content is
 * a second instance with variant 1, which builds a Material 3 color scheme and typography and
 * wraps the caller's content, so that content sits inside both themes. highContrast selects the
 * high-contrast palette, brand, error and scrim colors at each step, and the flag is passed on to
 * the inner instance.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material.Typography as MaterialTypography
import androidx.compose.material3.MaterialTheme as Material3Theme
import androidx.compose.material3.Typography as Material3Typography

/**
 * Applies the app colors and [Typography] to both theme systems.
 *
 * Variant 0 provides [MaterialTheme] and nests variant 1, which provides [Material3Theme]
 * around [content].
 */
class ContentLambda(
    val highContrast: Boolean,
    val content: @Composable () -> Unit,
    val variant: Int
) : @Composable () -> Unit {
    /**
     * This theme as a composable lambda value, for handing to callers that call it through the function type
     * (MaterialTheme's content, AppUtils.ThemedBox). The Compose compiler turns this class into a
     * Function2<Composer, Int, Unit> without the generic invoke(Object, Object) bridge, so a call through the
     * function type on the class itself fails with AbstractMethodError; a lambda literal gets that bridge.
     */
    fun asComposable(): @Composable () -> Unit = { invoke() }

    @Composable
    override fun invoke() {
        // Any variant other than 0 takes the Material 3 branch, so only 0 adds the outer
        // MaterialTheme; its content goes through asComposable rather than the instance itself.
        when (variant) {
            0 -> {
                // High contrast yields a dark Material palette: the last Colors argument, isLight,
                // is false here and true in the standard set.
                val colors = if (highContrast) {
                    val palette = HighContrastPalette.palette
                    // Arguments follow the Colors constructor order: primary, primaryVariant,
                    // secondary, secondaryVariant, background, surface, error, onPrimary,
                    // onSecondary, onBackground, onSurface, onError, isLight. Background and
                    // surface both take surface.base, and onBackground and onSurface both take
                    // content.onSurface.
                    Colors(
                        BrandColors.primaryHighContrast,
                        BrandColors.primaryVariantHighContrast,
                        palette.secondary.color,
                        BrandColors.secondaryVariantHighContrast,
                        palette.surface.base,
                        palette.surface.base,
                        ErrorColors.highContrast,
                        palette.content.onAccent,
                        palette.secondary.onColor,
                        palette.content.onSurface,
                        palette.content.onSurface,
                        palette.content.onAccent,
                        false
                    )
                } else {
                    val palette = StandardPalette.palette
                    // Same slots as the high-contrast set, with the standard brand and error
                    // colors.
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
                }

                // Read from the composition local, so the styles come from whatever an enclosing
                // composition provides; variant 1 reads the same local again.
                val typography = LocalAppTypography.current

                // The Material typography reuses the app styles. headline04 appears twice, and
                // utility is copied with FontWeight.Medium.
                MaterialTheme(
                    colors,
                    MaterialTypography(
                        h1 = typography.headline01,
                        h2 = typography.headline02,
                        h3 = typography.headline03,
                        h4 = typography.headline04,
                        subtitle1 = typography.largeBody01,
                        subtitle2 = typography.smallBody01,
                        body1 = typography.largeBody02,
                        body2 = typography.smallBody02,
                        button = typography.headline04,
                        caption = typography.mentionText02,
                        overline = typography.utility.copy(fontWeight = FontWeight.Medium)
                    ),
                    content = ContentLambda(highContrast, content, 1).asComposable()
                )
            }
            else -> {
                // High contrast goes through darkColorScheme and the standard palette through
                // lightColorScheme; the slots left out keep those builders' defaults.
                val colorScheme = if (highContrast) {
                    // Each local fills several slots below; onAccent, for example, also serves as
                    // onError and onErrorContainer.
                    val palette = HighContrastPalette.palette
                    val onAccent = palette.content.onAccent
                    val surface = palette.surface.base
                    val onSurface = palette.content.onSurface
                    val surfaceVariant = palette.surface.variant
                    val error = ErrorColors.highContrast
                    val scrim = ScrimColors.highContrast
                    // Positional arguments fill the scheme's parameters in declaration order,
                    // starting with primary and onPrimary, so adding or moving one shifts every
                    // later color into another slot. surfaceDim takes the scrim color, and every
                    // surfaceContainer slot takes surface.base.
                    darkColorScheme(
                        BrandColors.primaryHighContrast, onAccent, BrandColors.primaryVariantHighContrast,
                        onAccent, BrandColors.primaryVariantHighContrast,
                        palette.secondary.color, palette.secondary.onColor, surface, onSurface, surfaceVariant,
                        onSurface, surfaceVariant, onSurface, surface, onSurface,
                        surface, onSurface, surfaceTint = surface, error = error, onError = onAccent,
                        errorContainer = error, onErrorContainer = onAccent, scrim = scrim, surfaceContainer = surface,
                        surfaceContainerHigh = surface, surfaceContainerHighest = surface, surfaceContainerLow = surface,
                        surfaceContainerLowest = surface, surfaceDim = scrim
                    )
                } else {
                    val palette = StandardPalette.palette
                    val onAccent = palette.content.onAccent
                    val surface = palette.surface.base
                    val onSurface = palette.content.onSurface
                    val surfaceVariant = palette.surface.variant
                    val error = ErrorColors.standard
                    val scrim = ScrimColors.standard
                    // Mirrors the dark branch slot for slot with the standard palette, brand,
                    // error and scrim colors.
                    lightColorScheme(
                        BrandColors.primary, onAccent, BrandColors.primaryVariant, onAccent, BrandColors.primaryVariant,
                        palette.secondary.color, palette.secondary.onColor, surface, onSurface, surfaceVariant,
                        onSurface, surfaceVariant, onSurface, surface, onSurface,
                        surface, onSurface, surfaceTint = surface, error = error, onError = onAccent,
                        errorContainer = error, onErrorContainer = onAccent, scrim = scrim, surfaceContainer = surface,
                        surfaceContainerHigh = surface, surfaceContainerHighest = surface, surfaceContainerLow = surface,
                        surfaceContainerLowest = surface, surfaceDim = scrim
                    )
                }

                // Same read as in variant 0, so both themes draw on one set of text styles.
                val typography = LocalAppTypography.current

                // Material 3 names map to the same app styles as the Material set: displayLarge
                // gets headline01 like h1, bodySmall gets mentionText02 like caption, and
                // labelLarge reuses headline04. Only the caller's content is passed here, which
                // ends the nesting.
                Material3Theme(
                    colorScheme,
                    typography = Material3Typography(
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
                    ),
                    content = content
                )
            }
        }
    }
}
