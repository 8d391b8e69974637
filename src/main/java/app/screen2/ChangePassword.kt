/*
 * Singleton password screen event, constructed with its label and code 0.
 */
package app.screen2

data object ChangePassword : ScreenCategoryEvent("Mot de passe", 0)
