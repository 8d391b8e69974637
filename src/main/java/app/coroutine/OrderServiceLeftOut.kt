// Left out of the build (build/left-out.txt): the first commit's lines that the built OrderService.kt no longer
// holds (13 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// OrderService.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: caa91393, b424b143,
// bba13e69, 168538f5, 15e00707, 960aaef6, 60345975.
package app.coroutine
import basket.BasketStore
import logging.Logger3
class OrderService(
    private val sessionStore: LazyServices,
    private val orderGateway: RestaurantDataSource,
    private val restaurantDataSource: BasketStore,
    private val qrCodeCache: GeofencingStatusProvider,
) : OrderHistory {
    override fun getCachedOrder(orderRef: String): GeofencingInjectionStatusHistory? {
        return GeofencingStatusProvider.statusesByOrderRef[orderRef]
    }
    suspend fun cacheQrCode(order: Order) {
        runCatching {
            Logger3.log("put QrCode into cache")
        }
    }
    suspend fun fetchOrder(orderId: String): Order {
        return orderGateway.fetchOrderResult(orderId).getOrThrow()
    }
    fun getOrder2(orderId: String, hasGeofencingPermissions: Boolean): Flow<Order> {
        Logger3.log("getOrder(orderId =  $orderId, hasGeofencingPermissions = $hasGeofencingPermissions")
        return flow {
        }.flatMapLatest {
            flow {
                emit(
                    order.copy(
                        geofencingInjectionStatus = qrCodeCache.updateStatus(order, hasGeofencingPermissions)
                    )
                )
            }
        }.flatMapLatest { order ->
        }
    }
    fun observeGeofencing(order: Order): Flow<Order> {
        return orderGateway.observeOrder(order.ref).map { order }
    }
}
