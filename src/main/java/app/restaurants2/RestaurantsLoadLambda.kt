/*
 * Runs one suspendable RestaurantsViewModel step chosen by caseId. Case 0 starts the screen: it
 * tracks a store-locator opening, starts a refresh, sets an empty initial state and requests the
 * permission modal. Case 2 collects repository updates, and the other cases each dispatch one
 * action.
 */
package app.restaurants2

import androidx.lifecycle.viewModelScope
import app.events.StoreLocatorOpened
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.ui.restaurants.RestaurantsMode
import fr.rallelix.mcdplus.ui.restaurants.RestaurantsViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RestaurantsLoadLambda(
    private val caseId: Int,
    private val viewModel: RestaurantsViewModel,
) {
    suspend fun run() {
        when (caseId) {
            0 -> {
                val restaurantsMode = viewModel.restaurantsMode
                if (restaurantsMode == RestaurantsMode.STORE_LOCATOR) viewModel.addressSink.track(
                    StoreLocatorOpened
                )
                // launch returns at once, so the setState below does not wait for the refresh.
                viewModel.viewModelScope.launch { viewModel.dispatch(RestaurantsAction.Refresh) }
                val isDelivery =
                    restaurantsMode == RestaurantsMode.ORDER && viewModel.dalleBexProvider.current() == DalleBex.DELIVERY
                viewModel.setState(
                    RestaurantsState.Initial(
                        RestaurantsListState(
                            "",
                            emptyList(),
                            false
                        ), isDelivery
                    )
                )
                viewModel.dispatch(RestaurantsAction.PermissionModalDisplay)
            }
            1 -> {
                viewModel.dispatch(RestaurantsAction.ShowIndicativeModal)
            }
            2 -> {
                // collectLatest cancels work on an older emission when a newer one arrives, and it
                // suspends for as long as the flow keeps emitting.
                viewModel.apiConnectorCaller.repository.observe()
                    .collectLatest(RestaurantsMapAction(1, viewModel))
            }
            3 -> {
                viewModel.dispatch(RestaurantsAction.ButtonClick)
            }
            else -> {
                viewModel.dispatch(RestaurantsAction.ShowIndicativeModal)
            }
        }
    }
}
