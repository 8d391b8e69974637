/*
 * Singleton screen event for the favourite restaurant screen, with fixed category 10.
 */
package app.screen2

data object RegisterRestaurantScreen : ScreenCategoryEvent("Mon Restaurant Favori", 10)
