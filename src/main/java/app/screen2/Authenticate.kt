/*
 * Singleton authentication event, handing its label and code 4 to ScreenCategoryEvent.
 */
package app.screen2

data object Authenticate : ScreenCategoryEvent("Authentification", 4)
