/*
 * Singleton screen event for restaurant information, with fixed label and category 10.
 */
package app.screen2

data object RestaurantScreen : ScreenCategoryEvent("Informations du Restaurant", 10)
