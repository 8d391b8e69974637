// Left out of the build (build/left-out.txt): the first commit's lines that RestaurantSearcher.kt no longer holds
// (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of RestaurantSearcher.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// f7817702.
package app.delivery.eligibility
import app.delivery.AddressProvider
class RestaurantSearcher(
    private val addressProvider: AddressProvider,
) {
    suspend fun searchRestaurants(
    ): List<Restaurant> {
        val searchCoordinates = coordinates ?: run {
            val currentLocality = addressProvider.deliveryLocality
        }
    }
}
