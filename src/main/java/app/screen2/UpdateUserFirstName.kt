/*
 * Singleton first-name screen event, passing its label and code 0.
 */
package app.screen2

data object UpdateUserFirstName : ScreenCategoryEvent("Prénom", 0)
