/*
 * Singleton screen event for order cancellation confirmation, with fixed category 7.
 */
package app.screen2

data object OrderCancelClick : ScreenCategoryEvent("Confirmation annulation commande", 7)
