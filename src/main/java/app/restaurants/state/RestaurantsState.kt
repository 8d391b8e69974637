package app.restaurants.state

import app.restaurants2.RestaurantFilters

/**
 * The restaurants screen's state under the name its list (app.restaurants.ui.restaurantList) and the other
 * version's helpers take it by: the states that carry the search (RestaurantFilters: locating, loading, loaded,
 * location refused ...); the state observer matches its cases inside RestaurantFilters.
 */
typealias RestaurantsState = RestaurantFilters
