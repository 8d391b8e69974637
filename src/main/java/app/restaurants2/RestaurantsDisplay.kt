package app.restaurants2

/**
 * How the restaurants screen shows its results (RestaurantsViewModel.display, toUiState): on the map or as a
 * list. Written from its callers: the two screen events they map to (RestaurantsMap, RestaurantsList).
 */
enum class RestaurantsDisplay {
    MAP,
    LIST,
}
