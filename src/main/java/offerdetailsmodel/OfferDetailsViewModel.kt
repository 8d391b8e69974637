package offerdetailsmodel

import app.offer.detail.FalseOnErrorHandler

/**
 * The offer details dialog's view model under the name OfferDetailsDialogFragment imports: the project's
 * app.offer.detail.FalseOnErrorHandler, the view model the dialog's compiled content reads from the fragment
 * (app.events2.ActionRunner kind 20: `fragment.eventsViewModel` as a FalseOnErrorHandler).
 */
typealias OfferDetailsViewModel = FalseOnErrorHandler

