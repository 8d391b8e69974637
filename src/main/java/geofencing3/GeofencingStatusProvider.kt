/*
 * Computes a geofencing injection status for an order and records it, with the previously cached
 * status, in a map shared by every instance. updateStatus runs the computation first and only then
 * writes the cache. The computation may remove a geofence, ask the gateway whether a geofence
 * exists and whether the order is near, and, for payment-authorized orders, attempt registration
 * through the data source.
 */
package geofencing3

import app.coroutine.RestaurantDataSource
import fr.rallelix.mcdplus.domain.order.model.GeofencingInjectionStatus
import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.order.model.OrderStatus
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import logging.Logger as AppLog

class GeofencingStatusProvider(
    private val gateway: GeofencingManager,
    private val backend: GeofenceRemover,
    private val api: RestaurantDataSource
) {
    companion object {
        /**
         * Shared by every instance and keyed by order ref (OrderService and OrderCacheRepository read it).
         */
        val statusCache = LinkedHashMap<String, GeofencingInjectionStatusHistory>()
    }

    /**
     * Yields true only when payOrder's result holds a success. Any other failure becomes false,
     * but cancellation is rethrown so coroutine cancellation still propagates.
     */
    private suspend fun registerGeofence(order: Order): Boolean = try {
        api.payOrder(order.ref).getOrThrow()
        true
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        false
    }

    private suspend fun computeInjectionStatus(order: Order, isInjectionZone: Boolean): GeofencingInjectionStatus {
        if (!order.isCompatibleWithGeofencing) {
            // Removal does not end evaluation; the order still goes through the checks below.
            backend.removeGeofence(order.ref)
        }

        if (order.isInjected) {
            return GeofencingInjectionStatus.Pending
        }

        if (!isInjectionZone) {
            return if (gateway.hasGeofence(order.ref, false)) {
                GeofencingInjectionStatus.Inactive()
            } else {
                GeofencingInjectionStatus.Unavailable
            }
        }

        val ref = order.ref
        // The also block logs before the elvis check, so a null answer is logged and then ends
        // with Unavailable.
        val isNear = gateway.geofenceRepository.isNearForOrder(ref).also {
            val tree = AppLog
            tree.tag("Geofencing")
            tree.d("is near $ref = $it")
        } ?: return GeofencingInjectionStatus.Unavailable

        // Registration is only attempted once the payment is authorized
        val registered = if (order.status == OrderStatus.PAYMENT_AUTHORIZED) registerGeofence(order) else null

        // Without a registration attempt, the result follows the order's earlier status, except
        // that Available maps to OutOfInjectionZone.
        if (registered == null) {
            when (order.geofencingStatus) {
                is GeofencingInjectionStatus.Pending -> return GeofencingInjectionStatus.Pending
                is GeofencingInjectionStatus.Available -> return GeofencingInjectionStatus.OutOfInjectionZone
                is GeofencingInjectionStatus.Inactive -> return GeofencingInjectionStatus.Inactive()
                is GeofencingInjectionStatus.OutOfInjectionZone -> return GeofencingInjectionStatus.OutOfInjectionZone
                is GeofencingInjectionStatus.Unavailable -> return GeofencingInjectionStatus.Unavailable
            }
        }

        // Example: registered true and isNear false gives OutOfInjectionZone; registered false
        // gives Inactive(true) whatever isNear is.
        return when {
            registered && isNear -> GeofencingInjectionStatus.Available
            !registered -> GeofencingInjectionStatus.Inactive(true)
            else -> GeofencingInjectionStatus.OutOfInjectionZone
        }
    }

    suspend fun updateStatus(order: Order, isInjectionZone: Boolean): GeofencingInjectionStatus {
        val injectionStatus = computeInjectionStatus(order, isInjectionZone)
        val lastStatus = statusCache[order.ref]

        // Only one step of history is kept; the first update for a ref stores null as the previous
        // status.
        statusCache[order.ref] = GeofencingInjectionStatusHistory(injectionStatus, lastStatus?.new)

        return injectionStatus
    }
}
