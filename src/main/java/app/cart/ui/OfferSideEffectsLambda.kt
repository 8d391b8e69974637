/*
 * Handles a click on one offer by tracking an analytics event and then emitting the matching
 * details event through the view model. A loyalty offer tracks its bonus description and id, then
 * emits ShowBonusDetails from a launched coroutine. A product offer emits ShowOfferDetails
 * directly in the calling coroutine.
 */
package app.cart.ui

import app.events.FavLoyaltyBenefitClick
import app.events.ShowOfferDetailsClick
import app.offer.detail.offerTrackingKey
import app.events3.UiState
import fr.rallelix.mcdplus.domain.offer.model.LoyaltyOffer
import fr.rallelix.mcdplus.domain.offer.model.Offer
import fr.rallelix.mcdplus.domain.offer.model.ProductOffer

class OfferSideEffectsLambda(private val viewModel: OffersViewModel, private val offer: Offer) {

    suspend operator fun invoke(uiState: UiState) {
        when (offer) {
            is LoyaltyOffer -> {
                viewModel.eventTracker.track(
                    FavLoyaltyBenefitClick(
                        benefitLabel = offer.bonus.description,
                        benefitId = offer.bonus.id.toString()
                    )
                )
                viewModel.launch {
                    viewModel.emit(ShowBonusDetails(offer.bonus))
                }
            }
            is ProductOffer -> {
                val productOffer = offer as ProductOffer
                // The ref goes into the event's label argument and the offer label into its name
                // argument.
                val offerLabel = productOffer.ref
                val offerName = productOffer.label
                val offerKey = offerTrackingKey(productOffer)
                viewModel.eventTracker.track(ShowOfferDetailsClick(offerKey, offerName, offerLabel))
                viewModel.emit(ShowOfferDetails(productOffer))
            }
        }
    }
}
