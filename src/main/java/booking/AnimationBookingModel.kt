package booking

import app.concurrency.ErrorHandlingViewModel
import app.events3.UiState
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The kids' event booking's view model, as `AnimationBookingFragment` builds it (no arguments) and feeds it: the
 * restaurant comes from the fragment, chosen in the restaurant list or given by the screen that opened the booking.
 * Written from the fragment's calls: the first commit's `animation.booking.navigation.RestaurantViewModel` is the
 * restaurant detail's model of another version (it takes a handle, a restaurant and services, and has no
 * `onRestaurantSelected`), reached from the fragment under that name through a typealias.
 */
class AnimationBookingModel : ErrorHandlingViewModel() {

    private val selectedRestaurant = MutableStateFlow<Restaurant?>(null)

    /** The restaurant the event is booked at; null until one is chosen. */
    val restaurant: StateFlow<Restaurant?> get() = selectedRestaurant

    fun onRestaurantSelected(restaurant: Restaurant) {
        selectedRestaurant.value = restaurant
    }

    // No error is consumed here: the base class shows its message.
    override suspend fun onError(throwable: Exception, stage: UiState): Boolean = false
}
