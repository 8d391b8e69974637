/*
 * Singleton order catalogue event, handing its label and code 7 to ScreenCategoryEvent.
 */
package app.screen2

data object Catalog : ScreenCategoryEvent("Catalogue de commande", 7)
