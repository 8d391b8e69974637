package rewards.ui.compose

/**
 * An offer's picture given by its address (a product offer's pictureUrl), the image marker that the offer
 * details screen and the offer cards show; DrawableResource is the other marker. Written from its callers
 * (OfferImageUrl(pictureUrl), and the details screen's `source.url`).
 */
data class OfferImageUrl(val url: String?) : ThemeMarker
