package app.theme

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

    /**
     * Lists all eleven fields in declaration order. The prefix differs from the class name.
     */
    override fun toString(): String =
        "McDoTypography(headline01=$headline01, headline02=$headline02, headline03=$headline03, " +
            "headline04=$headline04, largeBody01=$largeBody01, largeBody02=$largeBody02, " +
            "smallBody01=$smallBody01, smallBody02=$smallBody02, mentionText01=$mentionText01, " +
            "mentionText02=$mentionText02, utility=$utility)"
}
