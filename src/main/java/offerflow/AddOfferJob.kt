package offerflow

import app.restaurant.dallebex.CheckoutHandler
import fr.rallelix.mcdplus.domain.offer.model.ProductOffer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The home's add-offer job, launched on its favourite-restaurant view model (HomeFragment.offersViewModel,
 * CheckoutHandler) by the home's event handler (homeevents.CustomerService): for ProductAction (a tapped offer, with
 * the callback that adds it in both callback positions). R8 suspend lambda; kind 24 is its one created kind. No body exists anywhere: written from what its creator and consumer show.
 */
class AddOfferJob(
    private val viewModel: CheckoutHandler,
    private val offer: ProductOffer?,
    private val onCleared: () -> Unit,
    private val onConfirmed: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /** Any other kind does nothing. */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            24 -> {
                // Inferred: the job's captures are processOrder's last three arguments (an offer and the two
                // callbacks, as ClearCartInvoker hands them on), and no other file calls processOrder. The restaurant
                // the home orders from is the favourite one, which CheckoutHandler's RestaurantRepository (otherwise
                // unused by it) gives; with none, nothing is ordered. The offer flag is whether an offer is given.
                val restaurant = viewModel.productRepository.getFavorite() ?: return
                viewModel.processOrder(restaurant, offer != null, offer, onCleared, onConfirmed)
            }
        }
    }
}
