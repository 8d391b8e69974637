package app.events

/**
 * The screen events of the restaurants screen (RestaurantsViewModel.toUiState: RestaurantsNotReady,
 * RestaurantsMap, RestaurantsList), whose one common type is the user event.
 */
typealias ActionInfo = UserEvent
