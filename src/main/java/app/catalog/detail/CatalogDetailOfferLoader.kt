/*
 * Decides where tapping a catalog product leads. It asks the facility repository for an offer on
 * the product. With no offer, it resolves a reward action and availability through the event bus,
 * records a click for unavailable products, and sends a choice-or-product navigation event. With
 * an offer, it maps it and sends an offer-choice event instead. Every failure except cancellation
 * goes to the view model's handleError.
 */
package app.catalog.detail

import app.catalog.navigation.GoToChoiceOrProductAction
import app.catalog.navigation.OfferChoiceEvent
import app.events.ProductClicked
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple
import fr.rallelix.mcdplus.domain.model.CatalogProduct
import fr.rallelix.mcdplus.ui.catalog.detail.CatalogDetailViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class CatalogDetailOfferLoader(
    val viewModel: CatalogDetailViewModel,
    val product: CatalogProduct,
    val reward: RewardSimple?,
) {
    suspend fun CoroutineScope.load() {
        try {
            when (val offer = viewModel.facilityRepository.fetchProductOffer(product.id)) {
                null -> {
                    val (rewardAction, isAvailable) = viewModel.eventBus
                        .resolveCatalogProduct(product, reward, viewModel.inNutriscoreCategory())

                    // A ProductClicked event is recorded only when the product resolved as
                    // unavailable; the navigation event below is sent in both cases.
                    if (isAvailable.not()) {
                        viewModel.tracker.track(
                            ProductClicked(
                                productName = product.title,
                                productId = product.id,
                                categoryName = viewModel.title,
                                shippingMode = viewModel.ioDispatchers.getValue().orEmpty()
                            )
                        )
                    }
                    viewModel.events.send(GoToChoiceOrProductAction(rewardAction, isAvailable))
                }

                else -> with(viewModel) {
                    events.send(OfferChoiceEvent(productMapper.openOffer(offer)))
                }
            }
        } catch (it: Throwable) {
            // Rethrowing cancellation lets the coroutine stop normally instead of treating it as
            // an error.
            if (it is CancellationException) throw it
            // Any other failure from the fetch, the resolution or the sends is wrapped in an Exception
            // and passed to handleError.
            viewModel.handleError(Exception(it))
        }
    }
}
