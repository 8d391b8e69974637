/*
 * Groups order operations over injected data sources: fetching an order, caching its QR code,
 * finding its pod, and listing dishes whose products the product repository no longer returns.
 * getOrder2 fetches an order once, stamps its geofencing status, then re-emits that order on each
 * event from the order observation stream.
 */
package app.coroutine

import app.holder2.ValueHolder
import app.product.SerializerMarker
import app.register.LazyServices
import store.BasketStore
import fr.rallelix.mcdplus.domain.order.model.DishesItem
import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.order.model.Pod
import geofencing3.GeofencingInjectionStatusHistory
import geofencing3.GeofencingManager
import geofencing3.GeofencingStatusProvider
import geofencing3.OrderHistory
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import logging.Logger
import java.util.concurrent.TimeUnit

class OrderService(
    val sessionStore: LazyServices,
    val orderGateway: RestaurantDataSource,
    val restaurantDataSource: BasketStore,
    val qrCodeCache: GeofencingStatusProvider,
    private val analytics: RestaurantsListState,
    private val productRepository: SerializerMarker,
    private val featureFlags: ValueHolder,
    private val gatewayProvider: Measurable,
    private val orderStatusRepository: GeofencingManager
) : OrderHistory {

    override fun getStatusHistory(orderRef: String): GeofencingInjectionStatusHistory? {
        // Reads the statusCache held on GeofencingStatusProvider itself, not the injected
        // qrCodeCache instance.
        return GeofencingStatusProvider.statusCache[orderRef]
    }

    // Failures while caching the QR code are ignored
    suspend fun cacheQrCode(order: Order) {
        runCatching {
            Logger.d("put QrCode into cache")
            gatewayProvider.putQrCode(order.customerRef, order.ref)
        }
    }

    suspend fun fetchOrder(orderId: String): Order {
        // getOrThrow rethrows the result's failure, and the cast throws ClassCastException if the
        // value is not an Order.
        return orderGateway.fetchOrderResult(orderId).getOrThrow() as Order
    }

    fun checkProductAvailability(order: Order): Flow<List<DishesItem>> {
        // An empty dish list returns one empty emission without querying the repository, and
        // duplicate product refs are dropped before the lookup.
        val productsRefs = order.dishesItems.takeIf { it.isNotEmpty() }
            ?.map { it.productRef }
            ?.distinct()
            ?: return flowOf(emptyList())
        return productRepository.getProducts(productsRefs)
            .map { products -> products.map { it.ref } }
            .map { availableRefs -> order.dishesItems.filterNot { it.productRef in availableRefs } }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun getOrder2(orderId: String, hasGeofencingPermissions: Boolean): Flow<Order> {
        Logger.d("getOrder(orderId =  $orderId, hasGeofencingPermissions = $hasGeofencingPermissions")
        return flow {
            // With a single seed value the fetch runs once, so flatMapLatest only switches if more
            // values arrive.
            emit(Unit)
        }.flatMapLatest {
            flow {
                val order = fetchOrder(orderId)
                // The status is computed once here, so every later emission from observeGeofencing
                // carries this same status.
                emit(
                    order.copy(
                        geofencingStatus = qrCodeCache.updateStatus(order, hasGeofencingPermissions)
                    )
                )
            }
        }.flatMapLatest { order ->
            observeGeofencing(order)
        }
    }

    suspend fun findPodByType(order: Order): Pod? {
        return runCatching {
            // Any refresh failure yields null, as does the absence of a pod of the order's pod
            // type; when several match, the first one wins.
            restaurantDataSource.refreshRestaurant(order.restaurantId, true)
                .firstOrNull { it.type == order.podTypeReference }
        }.getOrNull()
    }

    fun observeGeofencing(order: Order): Flow<Order> {
        // Each event re-emits the order passed in. The event's own contents are dropped.
        // Not secured: the plain order endpoint, as OrderLookupLambda's getOrder(ref, false).
        return orderGateway.observeOrder(order.ref, false).map { order }
    }

    /**
     * Values in milliseconds: 20000, 30000 and 2000.
     */
    companion object {
        val TWENTY_SECONDS_MILLIS = TimeUnit.SECONDS.toMillis(20L)
        val THIRTY_SECONDS_MILLIS = TimeUnit.SECONDS.toMillis(30L)
        val TWO_SECONDS_MILLIS = TimeUnit.SECONDS.toMillis(2L)
    }
}
