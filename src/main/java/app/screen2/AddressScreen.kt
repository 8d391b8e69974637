/*
 * Stateless singleton event for the addresses screen, passing its label and code 0.
 */
package app.screen2

data object AddressScreen : ScreenCategoryEvent("Mes Adresses", 0)
