package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle

/**
 * Text styles of the app theme.
 */
data class Typography(
    val headline01: TextStyle,
    val headline02: TextStyle,
    val headline03: TextStyle,
    val headline04: TextStyle,

    val largeBody01: TextStyle,
    val largeBody02: TextStyle,

    val smallBody01: TextStyle,
    val smallBody02: TextStyle,

    val mentionText01: TextStyle,
    val mentionText02: TextStyle,

    val utility: TextStyle
) {
    // Inferred: the fee sheet (app.ui2.FeesAndKeyDispatch) reads a section title style and an item's title and body
    // styles, which the scale names by size only. The sheet title takes the 20sp title (headline03), an item's title
    // the 16sp body (largeBody01) and its text the 14sp body (smallBody01).
    val sectionTitle: TextStyle get() = headline03
    val itemTitle: TextStyle get() = largeBody01
    val itemBody: TextStyle get() = smallBody01

    // Inferred: app.events2's checkbox label reads a plain body style; it takes the 16sp body (largeBody01).
    val body: TextStyle get() = largeBody01

    // Inferred: the home's loyalty header (app.ui2.LoyaltyScreenKt) reads a title style for its greeting and a
    // highlight style for its gradient points text. The greeting takes the theme's first title (headline02); the
    // points take the 20sp title (headline03), the style the loyalty screen gives its own gradient texts.
    val title: TextStyle get() = headline02
    val highlight: TextStyle get() = headline03

    // Inferred: the screens read the styles under the theme's other typography names (LocalMcDoTypography,
    // LocalTypography, theme.AppTypography ...) by other member names. The first commit's own names for the eleven
    // styles are McDoTypography's, in this constructor's order (AppUtils.ThemedBox builds it from them): largeTitle,
    // title1-3, body1, body1Bold, body2, body2Bold, caption, captionBold, footnote. The Material names take the
    // styles ContentLambda gives Material (h1-h4, subtitle1/2, overline) and Material3 (display*, title*, body*,
    // label*, headlineMedium). The rest follow their size and weight: paragraph1 is the 16sp body, paragraph2 the
    // 14sp one (Medium the bold variant), a headline the first title, a label the 14sp bold body, a description or
    // detail text the 14sp body.
    val largeTitle: TextStyle get() = headline01
    val title1: TextStyle get() = headline02
    val title2: TextStyle get() = headline03
    val title3: TextStyle get() = headline04
    val body1: TextStyle get() = largeBody01
    val body1Bold: TextStyle get() = largeBody02
    val body2: TextStyle get() = smallBody01
    val body2Bold: TextStyle get() = smallBody02
    val caption: TextStyle get() = mentionText01
    val captionBold: TextStyle get() = mentionText02
    val footnote: TextStyle get() = utility
    val h1: TextStyle get() = headline01
    val h2: TextStyle get() = headline02
    val h3: TextStyle get() = headline03
    val h4: TextStyle get() = headline04
    val subtitle: TextStyle get() = largeBody01
    val subtitle1: TextStyle get() = largeBody01
    val subtitle2: TextStyle get() = smallBody01
    val overline: TextStyle get() = utility
    val displayLarge: TextStyle get() = headline01
    val displayMedium: TextStyle get() = headline02
    val displaySmall: TextStyle get() = headline03
    val headlineMedium: TextStyle get() = headline04
    val titleMedium: TextStyle get() = largeBody01
    val titleSmall: TextStyle get() = smallBody01
    val bodyLarge: TextStyle get() = largeBody02
    val bodyMedium: TextStyle get() = smallBody02
    val bodySmall: TextStyle get() = mentionText02
    val labelLarge: TextStyle get() = headline04
    val headline: TextStyle get() = headline01
    val headline2Regular: TextStyle get() = headline02
    val paragraph1Regular: TextStyle get() = largeBody01
    val paragraph1Medium: TextStyle get() = largeBody02
    val paragraph2Regular: TextStyle get() = smallBody01
    val paragraph2Medium: TextStyle get() = smallBody02
    val bodyMediumStrong: TextStyle get() = smallBody02
    val titleText: TextStyle get() = title
    val bodyText: TextStyle get() = body
    val bodyStyle: TextStyle get() = body
    val description: TextStyle get() = smallBody01
    val detailText: TextStyle get() = smallBody01
    val label: TextStyle get() = smallBody02
    val labelStyle: TextStyle get() = smallBody02
    val link: TextStyle get() = largeBody02

    /**
     * Lists all eleven fields in declaration order. The prefix differs from the class name.
     */
    override fun toString(): String =
        "McDoTypography(headline01=$headline01, headline02=$headline02, headline03=$headline03, " +
            "headline04=$headline04, largeBody01=$largeBody01, largeBody02=$largeBody02, " +
            "smallBody01=$smallBody01, smallBody02=$smallBody02, mentionText01=$mentionText01, " +
            "mentionText02=$mentionText02, utility=$utility)"

    companion object {
        /** The styles the theme provides (LocalAppTypography), for readers that name the class: AppTypography.current.body. */
        val current: Typography
            @Composable @ReadOnlyComposable get() = LocalAppTypography.current

        /** The local itself, as some readers name it (AppTypography.cache, .local). */
        val cache: ProvidableCompositionLocal<Typography> get() = LocalAppTypography
        val local: ProvidableCompositionLocal<Typography> get() = LocalAppTypography
    }
}
