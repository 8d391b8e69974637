/*
 * Singleton screen event for the restaurant map and list, with category 10.
 */
package app.screen2

data object RestaurantsMapAndList : ScreenCategoryEvent("Map & Liste Restaurants", 10)
