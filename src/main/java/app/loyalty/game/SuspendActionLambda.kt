package app.loyalty.game

import app.catalog.navigation2.NavigateToCatalog
import app.ui.delivery.DeliveryEligibilityViewModel
import fr.rallelix.mcdplus.domain.delivery.model.Locality
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import kotlin.coroutines.Continuation

/**
 * The eligibility sheet's choice of a suggested restaurant (DeliveryEligibilityViewModel.onRestaurantSelected, launched
 * in the view model's scope once the list is loaded): delivery at that restaurant to the address the sheet was opened
 * with, then the catalog.
 *
 * Written: the class exists nowhere. Inferred from the view model's slots and from what applying delivery does
 * elsewhere (OrderValidator.checkLocality/processDalleBex): the address is set and saved (eligibilityRepository), the
 * restaurant selected (deliveryStore, which empties the cart when it is another restaurant), delivery made the eat type
 * (the slot named analytics is the MenuRepository that sets it), then the sheet's catalog event (its
 * navigateToCatalog callback).
 */
class SuspendActionLambda(
    private val viewModel: DeliveryEligibilityViewModel,
    private val locality: Locality,
    private val restaurant: Restaurant,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>?,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        viewModel.eligibilityRepository.setLocality(locality).getOrThrow()
        viewModel.eligibilityRepository.saveAddress(locality)
        viewModel.deliveryStore.updateRestaurant(restaurant)
        viewModel.analytics.setDalleBex(DalleBex.DELIVERY)
        viewModel._actionFlow.send(NavigateToCatalog(restaurant, DalleBex.DELIVERY, null, null))
    }
}
