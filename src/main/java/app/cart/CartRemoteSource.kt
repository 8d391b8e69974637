package app.cart

/**
 * PaymentMethodViewModel's `sessionStore` (exists nowhere): kept by the view model, no member of it is called in the
 * built code. Written from that constructor's parameter.
 */
class CartRemoteSource
