// Left out of the build (build/left-out.txt): the first commit's lines that the built ContentLambda.kt no longer
// holds (86 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ContentLambda.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: 1c0674d2, c950da22,
// a9fa3592, 0bc3574d, 22a46829, cea61e95, b298e5b5.
package app.theme
import font.FontWeight
import lambdas.ComposableLambda
import lambdas.ComposableLambdaFactory
import material.Colors
import material.MaterialTheme
import app.theme.Typography as MaterialTypography
import material3.ColorScheme
import material3.ColorSchemes
import material3.MaterialTheme as Material3Theme
import app.theme.Typography as Material3Typography
import runtime.Composer
import app.compose.screens.ComposerImpl
import text.TextStyle
import tokens.ColorTokens
class ContentLambda(
    val content: ComposableLambda,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, composeVersion: Int) {
        // The cast assumes the caller passes a ComposerImpl; any other Composer throws
        val composerImpl = composer as ComposerImpl
        // The low bits of composeVersion decide whether this group runs at all.
        if (
            !composerImpl.shouldExecute(
                composeVersion and 0x0001,
                composeVersion and 0x0003 != 0x0002
            )
        ) {
            // When the composer reports nothing to do, the call jumps to the end of its group and
            // provides no theme.
            composerImpl.skipToGroupEnd()
        }
        when (variant) {
            0 -> {
                // The cast requires that TypographyLocal provides a Typography; any other value
                // throws ClassCastException.
                val typography = composerImpl.consume(TypographyLocal.instance) as Typography
                // utility is copied with FontWeight.emphasized.
                MaterialTheme.provide(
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
                    ColorScheme(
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
                    ColorSchemes.light(
                        surface, onSurface, surface, error, onAccent,
                        error, onAccent, scrim, surface, surface,
                        surface, surface, surface, scrim,
                        741736448, 65520
                    )
                }
                val typography = composerImpl.consume(TypographyLocal.instance) as Typography
                Material3Theme.provide(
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
