/*
 * Singleton home screen event, constructed with the label "Home" and code 3.
 */
package app.screen2

data object HomeScreen : ScreenCategoryEvent("Home", 3)
