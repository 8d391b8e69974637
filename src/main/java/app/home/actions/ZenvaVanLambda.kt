/*
 * Runs one step for the home screen's order cards, chosen by mode. Mode 0 hands mode 1 to
 * viewModel.launch and refreshes points if any card has rewards; mode 1 stores the cards in Loaded
 * state; mode 2 requests geofencing consent; any other mode prompts for a parking space.
 */
package app.home.actions

import app.order3.ZenvaVanState
import fr.rallelix.mcdplus.domain.order.model.OrderCard
import fr.rallelix.mcdplus.domain.order.model.anyRewards
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.ui.home.HomeViewModel

class ZenvaVanLambda(
    private val mode: Int,
    private val viewModel: HomeViewModel,
    private val zenvaVan: List<OrderCard>,
)  {
    // Mode selects the step run for the order cards: 0 dispatch, 1 state update, 2 geofencing, else parking
    suspend operator fun invoke() {
        when (mode) {
            0 -> {
                viewModel.launch {
                    ZenvaVanLambda(1, viewModel, zenvaVan)()
                }

                if (zenvaVan.anyRewards()) {
                    viewModel.refreshPointsAfterOrder()
                }
            }

            1 -> {

                // Refresh only when...
                // - there is a new order
                // - there is a delivery order
                val state = viewModel.stateStore.state as? Loaded ?: return
                // Lists compare by element, so an unchanged list without delivery returns, while a
                // delivery card replaces the state even when the list is equal.
                val isOrderDifferent = zenvaVan != state.zenvaVanState.zenvaVan
                val withDelivery = state.zenvaVanState.zenvaVan?.any { it.order.dalleBex == DalleBex.DELIVERY } == true
                if (!isOrderDifferent && !withDelivery) return

                viewModel.setState(state.copy(zenvaVanState = ZenvaVanState(zenvaVan)))
            }

            2 -> {
                val shouldAskGeofencing = HomeViewModel.hasClickAndReadyParking(zenvaVan)
                viewModel.sendEvent(
                    DisplayGeofencingConsentRequest(shouldAskGeofencing),
                )
            }

            else -> {

                // This method sets the flag but never clears it.
                if (viewModel.isLoadingPoints) return

                val pendingActions = viewModel.pendingActions
                // Takes the first card needing parking whose ref is not pending; recording the ref
                // keeps that order from being prompted again.
                zenvaVan.find { it.order.needParkingSpace && it.order.ref !in pendingActions }?.let {
                    viewModel.isLoadingPoints = true
                    pendingActions.add(it.order.ref)
                    viewModel.sendEvent(
                        EnterParkingSpaceAction(it.order.ref),
                    )
                }
            }
        }
    }
}
