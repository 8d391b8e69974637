package app.restaurants.ui

/**
 * Written from RestaurantItemContent's branches: the action a restaurant item offers (order from it, make it the
 * favourite, or choose it).
 */
enum class RestaurantItemMode { ORDER, SELECT_FAVORITE, SELECT }
