package app.events

/** The restaurants screen while its restaurants load (RestaurantsViewModel.toUiState). */
object RestaurantsNotReady : UserEvent()
