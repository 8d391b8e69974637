package app.restaurants2

import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.ui.restaurants.RestaurantsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The restaurants screen's first step, launched when its view model is made (RestaurantsViewModel's init), in
 * the form of its one creation (kind 0, view model, completion). Inferred from the screen: it starts by
 * locating the device (RestaurantsFragment.onStart runs the location load while the state is LoadingLocation),
 * on an empty search, the delivery flag set when the order's eat type is delivery.
 */
class LoadRestaurantsJob(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val viewModel: RestaurantsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val isDelivery = viewModel.dalleBexProvider.getDalleBex() == DalleBex.DELIVERY
        viewModel.setState(LoadingLocation(SearchViewState("", emptyList(), false), isDelivery))
    }
}
