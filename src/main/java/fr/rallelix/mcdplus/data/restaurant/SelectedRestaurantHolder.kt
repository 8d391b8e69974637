package fr.rallelix.mcdplus.data.restaurant

import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.storage2.AppPreferencesStore
import store.BasketStore
import stores.CustomerStore
import app.compose.wrappers.RestaurantFlowLambda

class SelectedRestaurantHolder(
    val dataStore: AppPreferencesStore,
    internal val scope: CoroutineScope,
    internal val repository: BasketStore,
) : CustomerStore {
    var currentRestaurant: Restaurant? = null
    var pendingRestaurant:Restaurant? = null
    /**
     * With replay 1 and DROP_OLDEST, tryEmit never fails, and late collectors get only the latest
     * restaurant.
     */
    val restaurantFlow =
        MutableSharedFlow<Restaurant?>(
            replay = 1,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        ).apply {
            // pendingRestaurant is still null here, so collectors first receive null until a
            // restaurant is selected.
            tryEmit(pendingRestaurant)
        }


    override fun start() {
        scope.launch(block = RestaurantFlowLambda(3, this))
    }


    /**
     * Start-up restore (RestaurantFlowLambda kind 3) of the selected restaurant read back from
     * [dataStore]: held and emitted like [updateRestaurant] does, but not written back to storage
     * (inferred from updateRestaurant and the restore's caller).
     */
    fun restoreSelected(restaurant: Restaurant) {
        pendingRestaurant = restaurant
        restaurantFlow.tryEmit(restaurant)
    }

    /**
     * Start-up restore (RestaurantFlowLambda kind 3) of the pending restaurant read back from
     * [dataStore]: held in memory like [persistRestaurant] does, without writing it again (inferred).
     */
    fun restorePending(restaurant: Restaurant) {
        currentRestaurant = restaurant
    }

    internal fun persistRestaurant(restaurant: Restaurant) {
        currentRestaurant = restaurant
        dataStore.updateData(AppPreferencesStore.PENDING_RESTAURANT, restaurant)
    }

    fun updateRestaurant(restaurant: Restaurant?) {
        // Selecting a restaurant discards any pending one, both in memory and in storage, before
        // the new value is emitted and saved.
        currentRestaurant = null
        dataStore.remove(AppPreferencesStore.PENDING_RESTAURANT)
        pendingRestaurant = restaurant
        restaurantFlow.tryEmit(restaurant)
        dataStore.updateData(AppPreferencesStore.RESTAURANT, restaurant)
    }

}
