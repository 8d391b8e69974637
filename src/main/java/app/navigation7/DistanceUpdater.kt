/*
 * Stores the spherical distance in metres from the loaded restaurant to a target point in the
 * screen state.
 */
package app.navigation7

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil

class DistanceUpdater(
    private val viewModel: RestaurantDetailViewModel,
    private val target: LatLng
) {
    suspend fun update() {
        // Does nothing unless the state is Loaded and the restaurant has coordinates.
        val state = viewModel.uiStateHolder.state as? Loaded ?: return
        val coords = state.restaurant.coordinates ?: return
        val dist = SphericalUtil.computeDistanceBetween(
            LatLng(coords.latitude, coords.longitude),
            target
        )
        viewModel.setState(state.copy(restaurant = state.restaurant.copy(distance = dist)))
    }
}
