package analytics

/**
 * The offer details dialog's screen view, as OfferDetailsDialogFragment tracks it: the project's screen event for
 * that dialog, app.offer.detail.OfferDetailsScreen, under the name the fragment imports.
 */
typealias OfferDetailsScreenShown = app.offer.detail.OfferDetailsScreen
