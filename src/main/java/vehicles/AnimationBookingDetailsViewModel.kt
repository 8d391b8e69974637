package vehicles

import app.analytics2.RestaurantSelector
import app.concurrency.ErrorHandlingViewModel
import app.customer.CustomerApi
import app.events3.UiState
import app.extensions.toCustomerVehicleView
import app.ui.wrappers.FilterNone
import app.ui.wrappers.FilterState
import retrofit2.HttpException

/**
 * The saved vehicles list's view model (ui.vehicle.list.VehiclesFragment), under the name the fragment gives it; no
 * file holds it (the built app.navigation2 class of this name is an unrelated config holder). Written from its
 * callers: the fragment calls [loadVehicles] on each view creation, and the screen (app.ui3.VehiclesContent) draws
 * [FilterNone] until the list is loaded, then [FilterState]. The list is the signed-in customer's vehicles as the
 * backend keeps them (CustomerApi.getCustomerVehicles, GET /api/customer/{ref}/vehicles); a vehicle that can't be
 * read is left out (toCustomerVehicleView gives null for it).
 */
class AnimationBookingDetailsViewModel(
    private val customer: RestaurantSelector,
    private val customerApi: CustomerApi,
) : ErrorHandlingViewModel(null, FilterNone) {

    fun loadVehicles() = launch {
        val response = customerApi.getCustomerVehicles(customer.fetch().id)
        val vehicles = response.body() ?: throw HttpException(response)
        setState(FilterState(vehicles.mapNotNull { it.toCustomerVehicleView() }))
    }

    // A failed load keeps the state it had; the base's default handling tells the error.
    override suspend fun onError(throwable: Exception, stage: UiState): Boolean = false
}
