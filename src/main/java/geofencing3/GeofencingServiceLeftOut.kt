// Left out of the build (build/left-out.txt): the first commit's lines that GeofencingService.kt no longer holds (7
// lines), moved here unchanged, in the declarations they stood in. Why: lines of GeofencingService.kt edited so
// that it compiles (the built file names those members as the build holds them). The commits that changed the file give the proof for each: d1b93d81,
// 7281086f, 960aaef6, 60345975, 56f7aae2.
package geofencing3
import logging.Logger3
class GeofencingService(
) {
    suspend fun processRestaurant(restaurantId: String): Result<Unit> {
        return runCatching {
            repository.getOrderRefs(restaurantId).forEach { orderRef ->
                val order = orderFetcher.fetchData(orderRef)
                if (order != null) {
                    if (order.isClickAndReadyParking) {
                        if (!order.isInjected) {
                            repository.markInjected(restaurantId, order.ref)
                        }
                    } else {
                    }
                }
            }
            if (shouldNotifyChanges) eventFlow.flow.emit(ZeroInsets)
        }
    }
    suspend fun collectRestaurantOrders() {
        repository.getRestaurantsOrders()
            .map { restaurant ->
                restaurant.restaurantId to restaurant.orders
                    .map { it.ref }
            }
    }
    suspend fun updateEtaForRestaurant(
    ): Unit? = regionStore.getRegion(restaurantId)?.let { restaurant ->
        Logger3.instance.log("New ETA for restaurant $restaurantId : ${restaurant.durationText}")
    }
}
