/*
 * Holds the immutable state of the help screen. The view model extensions replace it through
 * `copy`. The defaults are empty restaurant text, no loading and no cancellation error.
 */
package app.navigation5

import fr.rallelix.mcdplus.domain.order.model.PodType

data class OrderHelpState(val orderInjectionCondition: ConsentController = RestaurantProximityConditionSet.INSTANCE, val podTypeState: PodType = PodType.PARKING, val restaurantName: String = "", val restaurantAddress: String = "", val isLoading: Boolean = false, val isCancellationInError: Boolean = false, val isParking: Boolean = false) {
}
