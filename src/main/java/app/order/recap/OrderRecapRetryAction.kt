package app.order.recap

import alert.ErrorAlertState
import app.di4.Failure
import app.di4.Success
import app.events.StartLoadingEvent
import app.fetch2.getResourceString
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.order.recap.OrderRecapViewModel

/**
 * Retry actions of the order recap screen: processing the order again (0)
 * and adding the parking geofence (else).
 */
internal class OrderRecapRetryAction(val stepIndex: Int, val owner: OrderRecapViewModel) {
    /**
     * Index 0 processes the order again; every other value takes the geofence branch.
     */
    suspend operator fun invoke() = when (stepIndex) {
        0    -> {
            owner.state<State.Loaded>()?.let { loadedState ->
            owner.orderRepository.event(StartLoadingEvent)
            // Show loading overlay immediately on retry tap
            owner.update(loadedState.copy(isLoading = true))
            when (val result = owner.deliveryUseCase.processOrder(orderReference = loadedState.order.ref)) {
                is Success -> {
                    // Re-read the live state, it may have changed while the order was processed.
                    val currentState = owner.stateStore.state as? State.Loaded ?: return@let
                    // Eligibility is resolved from the enriched order, not the raw processing
                    // result.
                    val reenrichedOrder = owner.withStateDishes(result.value)
                    // Clear loading and update order
                    owner.update(currentState.copy(
                        order                = reenrichedOrder,
                        isLoading            = false,
                        reorderEligibility   = owner.reorderAvailability.resolveAvailability(reenrichedOrder),
                    ))
                }
                is Failure -> {
                    // Clear loading on failure
                    (owner.stateStore.state as? State.Loaded)?.let { owner.update(it.copy(isLoading = false)) }
                    owner.showAlert(
                        ErrorAlertState(
                            message = getResourceString(R.string.error_cancel_order),
                            retryAction = RecapActionFunction(owner, 1)
                        )
                    )
                }
            }
        }
             }
        else -> {
            owner.state<State.Loaded>()?.let { loadedState ->
            val orderState = loadedState.order
            // The isLoading check keeps a second tap from adding the geofence again while one is
            // still pending.
            if (orderState.isClickAndReadyParking && loadedState.hasGeofencingPermissions && !orderState.isInjected && !loadedState.isLoading) {
                // Show loading spinner while adding the geofence
                owner.update(loadedState.copy(isLoading = true))
                owner.parkingChecker.addRestaurantGeofence(
                    restaurant = loadedState.restaurant,
                    order = orderState,
                    errorMessageToShow = getResourceString(R.string.order_error_generic)
                )
                // Observation restarts only after the geofence call returns.
                owner.observeOrder()
            }
        }
             }
    }
}
