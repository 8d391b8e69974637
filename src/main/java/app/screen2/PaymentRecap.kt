/*
 * Singleton screen event for the order summary, with fixed label and category 7.
 */
package app.screen2

data object PaymentRecap : ScreenCategoryEvent("Récapitulatif de commande", 7)
