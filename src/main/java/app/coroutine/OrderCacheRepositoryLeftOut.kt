// Left out of the build (build/left-out.txt): the first commit's lines that the built OrderCacheRepository.kt no
// longer holds (20 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of OrderCacheRepository.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: caa91393,
// a8a30d50, bba13e69, e0add46f, e6cd55b0.
// What was dropped, and the proof: OrderCacheRepository.loadRestaurants is a member of another version that nothing
// calls and that can't compile.
package app.coroutine
import restaurants.RestaurantRepository
import tracking.OrderEventsSource
internal class OrderCacheRepository(
    val remote: OrderRemoteDataSource,
    val restaurantStore: RestaurantRepository,
    val orderEvents: OrderEventsSource,
) : OrderHistory {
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
