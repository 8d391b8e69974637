/*
 * Singleton meal voucher payment event, passing its label and code 8.
 */
package app.screen2

data object DorneVexRegistrationCard : ScreenCategoryEvent("Ticket Restaurant Paiement", 8)
