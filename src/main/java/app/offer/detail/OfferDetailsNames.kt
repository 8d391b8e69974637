package app.offer.detail

import androidx.compose.ui.layout.ContentScale
import ui.selection.OfferCardTheme

// The library and project members that the offer details screen (OfferDetailsComposables.kt) reads under other names,
// for this package's readers. The one-letter names are the libraries' members in their declaration order, as
// app.restaurants.ui.TypographyNames reads Material 3's text styles: Typography's display large, medium, small,
// headline large ... title large, medium, small, body large, medium, small; ColorScheme's primary, on primary, primary
// container, on primary container, inverse primary, secondary ...; ContentScale's Crop, Fit, FillHeight ...

/** FillHeight: the offer's picture. */
internal val ContentScale.Companion.c: ContentScale get() = FillHeight

/** The theme's tag icon (a drawable resource), as the screen reads it. */
internal val OfferCardTheme.icon: Int get() = iconRes

/** The theme's tag label (a string resource), as the screen reads it. */
internal fun OfferCardTheme.labelRes(): Int = labelRes
