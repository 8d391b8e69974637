/*
 * Singleton loyalty advantages event, passing its label and code 7 to ScreenCategoryEvent.
 */
package app.screen2

data object CatalogFidelity : ScreenCategoryEvent("Avantages Fidélité", 7)
