/*
 * Immutable display data for one offer card: an identifier, text, end time, image source and
 * colour theme.
 */
package offers.card

import java.time.ZonedDateTime
import rewards.ui.compose.ThemeMarker
import ui.selection.OfferCardTheme

data class OfferCardModel(
    val ref: String,
    val description: String,
    val validityIndication: ZonedDateTime,
    val imageType: ThemeMarker,
    val offerCardTheme: OfferCardTheme,
)
