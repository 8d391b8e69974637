/*
 * Singleton payment method event passing the category and action "Paiement" to
 * ServiceEventHandler.
 */
package app.screen2

data object PaymentMethod : ServiceEventHandler(category = "Moyen de paiement", action = "Paiement")
