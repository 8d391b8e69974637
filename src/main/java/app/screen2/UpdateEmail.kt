/*
 * Singleton email address screen event, passing its label and code 0.
 */
package app.screen2

data object UpdateEmail : ScreenCategoryEvent("Adresse email", 0)
