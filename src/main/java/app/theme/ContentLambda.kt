package app.theme

import androidx.compose.runtime.internal.ComposableLambda
import lambdas.ComposableLambdaFactory
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.theme.Typography as MaterialTypography
import material3.ColorSchemes
import androidx.compose.material3.MaterialTheme as Material3Theme
import app.theme.Typography as Material3Typography
import runtime.Composer
import tokens.ColorTokens

/**
 * Applies the app colors and [Typography] to both theme systems.
 *
 * Variant 0 provides [MaterialTheme] and nests variant 1, which provides [Material3Theme]
 * around [content].
 */
class ContentLambda(
    val highContrast: Boolean,
    val content: ComposableLambda,
    val variant: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, composeVersion: Int) {
        // The cast assumes the caller passes a androidx.compose.runtime.Composer; any other Composer throws
        // ClassCastException.
        val composerImpl = composer as androidx.compose.runtime.Composer
        // The low bits of composeVersion decide whether this group runs at all.
        if (
            !composerImpl.shouldExecute(composeVersion and 0x0003 != 0x0002, composeVersion and 0x0001)
        ) {
            // When the composer reports nothing to do, the call jumps to the end of its group and
            // provides no theme.
            composerImpl.skipToGroupEnd()
            return
        }

        // Variant 0 wraps a new ContentLambda with variant 1, so content ends up under both
        // MaterialTheme and Material3Theme.
        when (variant) {
            0 -> {
                // Both palettes fill the same Colors slots in the same order, so swapping palettes
                // only changes the source values.
                val colors = if (highContrast) {
                    val palette = HighContrastPalette.palette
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

                // The cast requires that TypographyLocal provides a Typography; any other value
                // throws ClassCastException.
                val typography = composerImpl.consume(TypographyLocal.instance) as Typography

                // The Material typography reuses the app styles. headline04 appears twice, and
                // utility is copied with FontWeight.emphasized.
                MaterialTheme.provide(
                    colors,
                    MaterialTypography(
                        typography.headline01,
                        typography.headline02,
                        typography.headline03,
                        typography.headline04,
                        typography.largeBody01,
                        typography.smallBody01,
                        typography.largeBody02,
                        typography.smallBody02,
                        typography.headline04,
                        typography.mentionText02,
                        TextStyle.copy(typography.utility, 0L, 0L, FontWeight.emphasized, null, 0L, 0L, null, null, 16777211),
                        97
                    ),
                    null,
                    ComposableLambdaFactory.create(1382342753, ContentLambda(highContrast, content, 1), composerImpl),
                    composerImpl,
                    3072,
                    4
                )
            }
            else -> {
                // High contrast builds every ColorScheme slot explicitly, while the standard
                // palette goes through ColorSchemes.light.
                val colorScheme = if (highContrast) {
                    val palette = HighContrastPalette.palette
                    // These locals are read several times below, so each palette entry is looked
                    // up only once.
                    val onAccent = palette.content.onAccent
                    val surface = palette.surface.base
                    val onSurface = palette.content.onSurface
                    val surfaceVariant = palette.surface.variant
                    val error = ErrorColors.highContrast
                    val scrim = ScrimColors.highContrast
                    ColorScheme(
                        BrandColors.primaryHighContrast, onAccent, BrandColors.primaryVariantHighContrast,
                        onAccent, BrandColors.primaryVariantHighContrast,
                        palette.secondary.color, palette.secondary.onColor, surface, onSurface, surfaceVariant,
                        onSurface, surfaceVariant, onSurface, surface, onSurface,
                        surface, onSurface, ColorTokens.surfaceVariant, ColorTokens.onSurfaceVariant, surface,
                        ColorTokens.inverseSurface, ColorTokens.inverseOnSurface, error, onAccent, error,
                        onAccent, ColorTokens.outline, ColorTokens.outlineVariant, scrim, ColorTokens.surfaceBright,
                        scrim, surface, surface, surface, surface,
                        surface, ColorTokens.primaryFixed, ColorTokens.primaryFixedDim,
                        ColorTokens.onPrimaryFixed, ColorTokens.onPrimaryFixedVariant,
                        ColorTokens.secondaryFixed, ColorTokens.secondaryFixedDim,
                        ColorTokens.onSecondaryFixed, ColorTokens.onSecondaryFixedVariant,
                        ColorTokens.tertiaryFixed, ColorTokens.tertiaryFixedDim,
                        ColorTokens.onTertiaryFixed, ColorTokens.onTertiaryFixedVariant
                    )
                } else {
                    val palette = StandardPalette.palette
                    val onAccent = palette.content.onAccent
                    val surface = palette.surface.base
                    val onSurface = palette.content.onSurface
                    val surfaceVariant = palette.surface.variant
                    val error = ErrorColors.standard
                    val scrim = ScrimColors.standard
                    ColorSchemes.light(
                        BrandColors.primary, onAccent, BrandColors.primaryVariant, onAccent, BrandColors.primaryVariant,
                        palette.secondary.color, palette.secondary.onColor, surface, onSurface, surfaceVariant,
                        onSurface, surfaceVariant, onSurface, surface, onSurface,
                        surface, onSurface, surface, error, onAccent,
                        error, onAccent, scrim, surface, surface,
                        surface, surface, surface, scrim,
                        741736448, 65520
                    )
                }

                // The typography is consumed again here because this runs as a separate invocation
                // with variant 1.
                val typography = composerImpl.consume(TypographyLocal.instance) as Typography

                // Unlike variant 0, mentionText02 comes before headline04 in this argument list,
                // so the two typographies map these styles to different slots.
                Material3Theme.provide(
                    colorScheme,
                    null,
                    Material3Typography(
                        typography.headline01,
                        typography.headline02,
                        typography.headline03,
                        typography.headline04,
                        typography.largeBody01,
                        typography.smallBody01,
                        typography.largeBody02,
                        typography.smallBody02,
                        typography.mentionText02,
                        typography.headline04,
                        TextStyle.copy(typography.utility, 0L, 0L, FontWeight.emphasized, null, 0L, 0L, null, null, 16777211),
                        8296
                    ),
                    content,
                    composerImpl,
                    0
                )
            }
        }
    }
}
