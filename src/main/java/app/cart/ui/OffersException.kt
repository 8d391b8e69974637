package app.cart.ui

/**
 * Written from its callers (OffersViewModel: thrown when the offers can't be loaded, taken by onError into the
 * retry alert).
 */
class OffersException : Exception()
