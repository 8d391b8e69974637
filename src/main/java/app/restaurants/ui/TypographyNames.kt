package app.restaurants.ui

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

// Material 3's text styles under the one-letter names that the restaurant list reads them by (the library's
// fields in declaration order: display large, medium, small, headline large, medium, small, title large, medium,
// small, body large ...), for this package's readers.

/** titleMedium: the restaurant's name in the list. */
internal val Typography.h: TextStyle get() = titleMedium

/** titleSmall: the restaurant's status. */
internal val Typography.i: TextStyle get() = titleSmall

/** bodyLarge: the restaurant's status in dark mode. */
internal val Typography.j: TextStyle get() = bodyLarge
