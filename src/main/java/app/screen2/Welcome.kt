/*
 * Singleton event labelled "Welcome" with code 4, passed to ScreenCategoryEvent.
 */
package app.screen2

data object Welcome : ScreenCategoryEvent("Welcome", 4)
