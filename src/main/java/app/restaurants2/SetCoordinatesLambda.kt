/*
 * Two suspend actions on RestaurantsViewModel, chosen by kind. Kind 0 looks up the locality for
 * the coordinates through the repository and stores its address. Any other kind recenters the map
 * on the coordinates. Both write to the state only when the store currently holds Loaded.
 */
package app.restaurants2

import com.google.android.gms.maps.model.LatLng
import fr.rallelix.mcdplus.domain.delivery.model.Locality
import fr.rallelix.mcdplus.domain.restaurant.model.Coordinates
import fr.rallelix.mcdplus.ui.restaurants.RestaurantsViewModel
import app.locality.LocalityRepository
import kotlin.coroutines.Continuation

class SetCoordinatesLambda(
    private val viewModel: RestaurantsViewModel,
    private val coordinates: Coordinates?,
    continuation: Continuation<Any?>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(receiver: Any?) {
        when (this.kind) {
            0 -> {
                // A failed lookup, or a locality without a fullAddress, leaves selectedAddress and
                // the displayed address unchanged.
                val locality = (viewModel.getLocalityUseCase.repository as LocalityRepository)
                    .getLocality(coordinates!!)
                    .getOrNull() as Locality?
                val address = locality?.fullAddress
                if (address != null) {
                    viewModel.selectedAddress = Pair(address, coordinates)
                    val state = viewModel.store.state as? Loaded
                    if (state != null) {
                        viewModel.setState(state.copy(currentAddress = viewModel.selectedAddress?.first))
                    }
                }
                // Recorded whether or not an address was found.
                viewModel.lastCoordinates = coordinates
            }
            else -> {
                val state = viewModel.store.state as? Loaded ?: return
                val coordinates = coordinates
                // Null coordinates leave centerLocation unchanged.
                if (coordinates != null) {
                    viewModel.setState(state.copy(centerLocation = LatLng(coordinates.latitude, coordinates.longitude)))
                }
            }
        }
    }
}
