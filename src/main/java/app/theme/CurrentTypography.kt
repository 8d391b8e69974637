package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle

/**
 * Adapter: the text styles the theme provides (LocalAppTypography), read where the screens read them through a Java
 * class of the theme, AppTypography.current.body or McDoTypography.current.headline02: a Java static can't follow the
 * composition itself, so it holds this object, whose styles are read from the composition when a screen reads them.
 * It answers to the eleven styles and the few other Typography names those screens read.
 */
object CurrentTypography {
    val headline01: TextStyle @Composable @ReadOnlyComposable get() = LocalAppTypography.current.headline01
    val headline02: TextStyle @Composable @ReadOnlyComposable get() = LocalAppTypography.current.headline02
    val headline03: TextStyle @Composable @ReadOnlyComposable get() = LocalAppTypography.current.headline03
    val headline04: TextStyle @Composable @ReadOnlyComposable get() = LocalAppTypography.current.headline04
    val largeBody01: TextStyle @Composable @ReadOnlyComposable get() = LocalAppTypography.current.largeBody01
    val largeBody02: TextStyle @Composable @ReadOnlyComposable get() = LocalAppTypography.current.largeBody02
    val smallBody01: TextStyle @Composable @ReadOnlyComposable get() = LocalAppTypography.current.smallBody01
    val smallBody02: TextStyle @Composable @ReadOnlyComposable get() = LocalAppTypography.current.smallBody02
    val mentionText01: TextStyle @Composable @ReadOnlyComposable get() = LocalAppTypography.current.mentionText01
    val mentionText02: TextStyle @Composable @ReadOnlyComposable get() = LocalAppTypography.current.mentionText02
    val utility: TextStyle @Composable @ReadOnlyComposable get() = LocalAppTypography.current.utility
    val body: TextStyle @Composable @ReadOnlyComposable get() = LocalAppTypography.current.body
    val title: TextStyle @Composable @ReadOnlyComposable get() = LocalAppTypography.current.title
    val bodyText: TextStyle @Composable @ReadOnlyComposable get() = LocalAppTypography.current.bodyText
    val titleText: TextStyle @Composable @ReadOnlyComposable get() = LocalAppTypography.current.titleText
    val description: TextStyle @Composable @ReadOnlyComposable get() = LocalAppTypography.current.description
}
