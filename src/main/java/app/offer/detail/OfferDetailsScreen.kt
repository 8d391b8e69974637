package app.offer.detail

import app.events.UserEvent

/**
 * An offer's details dialog (OfferDetailsDialogFragment). No tracker maps it yet.
 */
data object OfferDetailsScreen : UserEvent()
