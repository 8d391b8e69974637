/*
 * Singleton event for the payment method deletion notice, with code 0.
 */
package app.screen2

data object ShowNoticeDeleteCard : ScreenCategoryEvent("Suppression moyen de paiement", 0)
