/*
 * Runs after a recap state update and starts preparation validation for the loaded order. It
 * returns early unless the view model's current state is Loaded. Otherwise it posts a
 * LaunchPreparationValidation event with the shipping mode name and asks the geofence manager to
 * verify the order ref. It then stores the order with its geofencing injection status set to
 * Pending.
 */
package app.order.recap

import app.events.LaunchPreparationValidation
import fr.rallelix.mcdplus.domain.order.model.GeofencingInjectionStatus
import fr.rallelix.mcdplus.ui.order.recap.OrderRecapViewModel
import viewstate.ViewState

class RecapStateUpdateContinuation(val recapFragment: OrderRecapViewModel) : suspend (ViewState?) -> Unit {
    // The received state is not used; the current state is read from the view model instead.
    override suspend fun invoke(receivedState: ViewState?) {
        val state = recapFragment.uiStateFlow.state as? Loaded ?: return
        val order = state.order
        val dalleBex = order.dalleBex
        recapFragment.orderRepository.post(LaunchPreparationValidation(dalleBex.shippingModeName()))
        val orderRefId = order.ref
        recapFragment.geofenceManager.verifyInjectedOrder(orderRefId, false)
        // copy keeps every other order field and changes only the injection status.
        val updatedOrder = order.copy(geofencingInjectionStatus = GeofencingInjectionStatus.Pending)
        recapFragment.setState(state.copy(order = updatedOrder))
    }
}
