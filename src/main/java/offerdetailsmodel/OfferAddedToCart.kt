package offerdetailsmodel

import app.events3.SerializableUiState

/**
 * The offer of the details dialog was added to the cart: the event that the dialog (OfferDetailsDialogFragment)
 * answers with a positive result and closes on. Written from that reader.
 */
data object OfferAddedToCart : SerializableUiState()
