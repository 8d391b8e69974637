/*
 * Singleton event for the cart screen, passing its label and code 7.
 */
package app.screen2

data object CartRecap : ScreenCategoryEvent("Panier", 7)
