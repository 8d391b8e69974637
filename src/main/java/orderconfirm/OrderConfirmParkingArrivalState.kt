/*
 * Immutable holder of an order plus loading and geofencing-permission flags, compared by value.
 */
package orderconfirm

import fr.rallelix.mcdplus.domain.order.model.Order

data class OrderConfirmParkingArrivalState(
    val order: Order,
    val isLoading: Boolean,
    val hasGeofencingPermissions: Boolean
)
