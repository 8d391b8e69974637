package restaurantitem

/** The restaurant dialog's name for the restaurant item's action (order, make favourite, choose). */
typealias RestaurantActionMode = app.restaurants.ui.RestaurantItemMode
