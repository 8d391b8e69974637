// Left out of the build (build/left-out.txt): the first commit's lines that the built SelectedRestaurantHolder.kt
// no longer holds (10 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and
// lines of SelectedRestaurantHolder.kt dropped or edited so that it compiles: they name classes, kinds or library
// copies that the build does not hold under those names. The commits that changed the file give the proof for each:
// 327d63a1, b8548618, 06f71378, df42d132, 1202b8eb.
package fr.rallelix.mcdplus.data.restaurant
import stores.BasketStore
class SelectedRestaurantHolder(
    internal val dataStore: AppPreferencesStore,
) : CustomerStore {
    private var currentRestaurant: Restaurant? = null
    private var pendingRestaurant:Restaurant? = null
    private val restaurantFlow =
    override fun start() {
        scope.launch(block = RestaurantFlowLambda(this))
    }
    internal fun persistRestaurant(restaurant: Restaurant) {
        dataStore.updateData(AppPreferencesStore.pendingRestaurantKey, restaurant)
    }
    internal fun updateRestaurant(restaurant: Restaurant) {
        dataStore.remove(AppPreferencesStore.pendingRestaurantKey)
        dataStore.updateData(AppPreferencesStore.restaurantKey, restaurant)
    }
}
