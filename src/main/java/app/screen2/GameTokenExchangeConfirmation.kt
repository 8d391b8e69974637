/*
 * Singleton screen event for loyalty exchange confirmation, with fixed label and category 5.
 */
package app.screen2

data object GameTokenExchangeConfirmation : ScreenCategoryEvent("Récompense Echange Fidélité Confirmation", 5)
