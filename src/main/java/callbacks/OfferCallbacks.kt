package callbacks

import homeevents.OfferChoiceClicked
import fr.rallelix.mcdplus.domain.offer.model.ProductOffer
import fr.rallelix.mcdplus.ui.home.HomeViewModel

/**
 * An R8-merged callback class; [kind] picks the body. Kind 5, the one created in the project (HomeViewModel's
 * confirmed offer, app.customer.CoroutineEffect kind 11: the callback of home.actions.ProductAction), is the
 * one written; the constructor takes its types. Written (lead decision (f)): the class exists nowhere.
 *
 * Kind 5 runs once the order context for the offer is settled: the home's event handler hands it to its
 * add-offer job (offerflow.AddOfferJob), which passes it to CheckoutHandler.processOrder as both callbacks
 * (same restaurant, or an order type already chosen, or chosen afterwards). Inferred: it opens the offer in
 * the offer state holder the home view model holds (and nothing else reads) and sends the home's
 * OfferChoiceClicked with the offer's first choice (sent by no other file; the handler opens the offer-choice
 * screen), as the catalog (OfferChoiceLoader) and the delivery flow (DeliverySelectionViewModel.buildOfferChoice)
 * open an offer once the restaurant is set. An offer without choices sends nothing.
 */
class OfferCallbacks(
    private val kind: Int,
    private val viewModel: HomeViewModel,
    private val offer: ProductOffer,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            5 -> {
                val choice = viewModel.offerStateHolder.openOffer(offer)
                if (choice != null) {
                    viewModel.launch { viewModel.emit(OfferChoiceClicked(choice)) }
                }
            }

            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
