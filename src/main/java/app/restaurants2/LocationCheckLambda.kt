/*
 * Runs a location permission check for the restaurants fragment and passes the result to the
 * restaurants view model as a state update. When needed is true, it first requests foreground
 * permission with the flag set and passes that result to ensureLocationAccess. It then requests
 * again with the flag cleared, and only that second result reaches the state.
 */
package app.restaurants2

import app.location.PermissionLevel
import app.location.LocationCheckResult
import app.location.ensureLocationAccess
import app.location.requestLocationPermission
import app.restaurant.flow.RestaurantFlowLambda
import fr.rallelix.mcdplus.ui.restaurants.RestaurantsFragment

class LocationCheckLambda(
    private val fragment: RestaurantsFragment,
    private val needed: Boolean
) {

    suspend fun invokeSuspend(): Any {
        if (needed) {
            val location = requestLocationPermission(fragment, true, PermissionLevel.FOREGROUND)
            ensureLocationAccess(fragment, location)
        }
        val checkLocation: LocationCheckResult =
            requestLocationPermission(fragment, false, PermissionLevel.FOREGROUND)
        val service = fragment.getRestaurantsViewModel()
        // Only a restaurants state can take the location check result
        val current = service.stateFlow.state as? StateHolder ?: return Unit
        val lambda = RestaurantFlowLambda(
            current,
            checkLocation,
            service,
            null,
            17
        )
        service.emitRestaurantState(lambda)
        // Both paths return Unit, so the Any result never carries a value.
        return Unit
    }
}
