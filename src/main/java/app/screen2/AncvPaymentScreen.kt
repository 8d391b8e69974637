/*
 * Singleton event for the ANCV payment screen, built with code 8.
 */
package app.screen2

data object AncvPaymentScreen : ScreenCategoryEvent("Paiement ANCV", 8)
