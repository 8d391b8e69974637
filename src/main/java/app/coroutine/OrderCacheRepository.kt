package app.coroutine

import app.analytics2.Analytics
import restaurants.RestaurantRepository
import geofencing3.GeofencingInjectionStatusHistory
import geofencing3.GeofencingStatusProvider
import tracking.OrderEventsSource
import geofencing3.OrderHistory

class OrderCacheRepository(
    val remote: OrderRemoteDataSource,
    val restaurantStore: RestaurantRepository,
    val podStore: PodStore,
    val orderCache: GeofencingStatusProvider,
    val orderEvents: OrderEventsSource,
    val podManager: OrderService,
    val analytics: Analytics,
) : OrderHistory {
    /**
     * Reads the cache on GeofencingStatusProvider and returns null when orderRef has no entry.
     */
    override fun getStatusHistory(orderRef: String): GeofencingInjectionStatusHistory? =
        GeofencingStatusProvider.cache[orderRef]

    /**
     * Returns one entry per fetched item, so duplicate ids appear again. An item whose id matches
     * no loaded restaurant gives null.
     */
    suspend fun loadRestaurants(s: String): List<Any?> {
        val items = remote.fetchOrderItems(s)
        val seq = items.asSequence()
        val ids = seq.distinctBy { it.id }
        val idLs2 = ids.map { it.id }
        val idLs = idLs2.toList()
        // The restaurant store is not queried when no items came back.
        if (idLs.isEmpty()) return emptyList()
        val restaurants = restaurantStore.getRestaurantsList(idLs)
        // pairs every fetched item with its loaded restaurant
        return seq.map { item -> restaurants.firstOrNull { it.id == item.id } }.toList()
    }
}
