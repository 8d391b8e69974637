package app.offer.detail

import ui.selection.OfferCardTheme

// The project members that the offer details screen (OfferDetailsComposables.kt) reads under other names, for this
// package's readers.

/** The theme's tag icon (a drawable resource), as the screen reads it. */
internal val OfferCardTheme.icon: Int get() = iconRes

/** The theme's tag label (a string resource), as the screen reads it. */
internal fun OfferCardTheme.labelRes(): Int = labelRes
