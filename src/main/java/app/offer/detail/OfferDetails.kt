/*
 * Display data for the details screen, which treats an offer as a bonus booster only when both
 * booster fields are non-null.
 */
package app.offer.detail

import rewards.ui.compose.ThemeMarker
import ui.selection.OfferCardTheme

data class OfferDetails(
    val offerCardTheme: OfferCardTheme,
    val offerTitle: String,
    val offerDescription: String,
    val bonusBoosterLabel: String?,
    val bonusBoosterValidity: String?,
    val imageSource: ThemeMarker,
)
