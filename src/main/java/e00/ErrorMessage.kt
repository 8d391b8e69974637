package e00

/** A message that a view model shows its screen after an error (RestaurantsViewModel.onError). */
data class ErrorMessage(val message: String)
