package app.screen2

/**
 * Uses 8, like the other voucher payment events.
 */
data object AncvPaymentScreen : ScreenCategoryEvent(screenLabel = "Paiement ANCV", 8)
