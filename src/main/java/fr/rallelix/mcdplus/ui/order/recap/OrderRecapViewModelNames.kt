package fr.rallelix.mcdplus.ui.order.recap

import app.concurrency.ErrorHandlingViewModel
import app.coroutine.GeofencingInjector
import app.coroutine.OrderService
import app.events3.SerializableUiState
import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.order.model.OrderStatus
import geofencing3.GeofencingManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/*
 * Names the order recap view model calls that the project's classes hold under other names, or that no file holds
 * (written from the view model, their one caller; inferred parts commented).
 */

/**
 * The order as the recap follows it: the order service's order with its geofencing status
 * ([OrderService.getOrder2]); the second argument is the view model's isFidelityRequested, passed where the
 * service takes the geofencing permission (inferred: the only flag the service's order takes).
 */
fun OrderService.observeOrder(orderId: String, isFidelityRequested: Boolean): Flow<Order?> =
    getOrder2(orderId, isFidelityRequested)

/**
 * Follows the order while the recap lives: every twenty seconds (the service's TWENTY_SECONDS_MILLIS) [onUpdate]
 * runs (the view model checks the order's geofencing again). Inferred from the service's polling delays.
 */
fun OrderService.trackOrder(scope: CoroutineScope, order: Order, onUpdate: () -> Unit): Job = scope.launch {
    while (isActive) {
        delay(OrderService.TWENTY_SECONDS_MILLIS)
        onUpdate()
    }
}

/** The statuses of an order that is paid and not yet collected, the ones geofencing can still send (inferred). */
val Order.isStatusCompatibleWithGeofencing: Boolean
    get() = status == OrderStatus.PAYMENT_AUTHORIZED || status == OrderStatus.PAID

/** Whether the order's parking geofence is on: [GeofencingManager.hasGeofence]. */
fun GeofencingManager.isParkingActivated(orderRef: String, includeInjection: Boolean): Boolean =
    hasGeofence(orderRef, includeInjection)

/** Sends the order to the restaurant: [GeofencingInjector.injectOrder] (the recap checks the permissions before). */
suspend fun GeofencingInjector.inject(order: Order) = injectOrder(order.ref, true)

/** Shows an alert (AlertData, ErrorAlertState) on the recap: sent as the screen's event. */
fun ErrorHandlingViewModel.showAlert(alert: SerializableUiState) = sendEvent(alert)
