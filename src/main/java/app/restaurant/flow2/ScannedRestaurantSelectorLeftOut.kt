// Left out of the build (build/left-out.txt): the first commit's lines that ScannedRestaurantSelector.kt no longer
// holds (5 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// ScannedRestaurantSelector.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 3e9f57d9, 0b3ba876, dea14b2a.
package app.restaurant.flow2
import repository.LoyaltyRepository
class ScannedRestaurantSelector(
    private val repository: LoyaltyRepository,
) {
    suspend fun selectRestaurant(restaurantId: String, tableNumber: Int?) {
        val dalleBexStore = repository.getDalleBexStore()
        if (tableNumber != null) {
            dalleBexStore.cacheDefaults(
                intervalMs = AppPreferencesStore.KEY_PENDING_TABLE_NUMBER
            )
        } else {
            dalleBexStore.cacheDefaults(
                intervalMs = AppPreferencesStore.KEY_TABLE_NUMBER
            )
        }
    }
}
