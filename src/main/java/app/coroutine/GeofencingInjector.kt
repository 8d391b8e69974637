/*
 * Pays an order through the data source, then verifies it by cancelling it and, only when
 * geofencing permissions are absent, fetching it again to confirm it exists. Any failure other
 * than coroutine cancellation is rethrown as an IllegalStateException that carries only the
 * original message, while cancellation still propagates unchanged.
 */
package app.coroutine

import java.util.concurrent.CancellationException

class GeofencingInjector(
    private val dataSource: RestaurantDataSource
) {
    suspend fun injectOrder(orderId: String, hasGeofencingPermissions: Boolean) {
        runCatching {
            dataSource.payOrder(orderId).getOrThrow()
        }.onSuccess {
            // This runs outside runCatching, so its exceptions propagate directly and are not
            // rewrapped by onFailure.
            verifyInjectedOrder(orderId, hasGeofencingPermissions)
        }.onFailure {
            if (it is CancellationException) throw it
            throw IllegalStateException(it.message)
        }
    }

    /**
     * cancelOrder always runs first. getOrder is checked only without permissions.
     */
    suspend fun verifyInjectedOrder(orderId: String, hasPermissions: Boolean) {
        try {
            dataSource.cancelOrder(orderId).getOrThrow()

            if (hasPermissions) {
                // With permissions, the order is not fetched again
                return
            }

            val order = dataSource.getOrder(orderId, true)
            requireNotNull(order) { "Injecting order was not found after injection" }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            throw IllegalStateException(e.message)
        }
    }
}
