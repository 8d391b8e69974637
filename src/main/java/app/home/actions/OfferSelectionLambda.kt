/*
 * Handles a tap on a home-screen offer, choosing by mode and offer type what the HomeViewModel
 * tracks and sends. Any non-zero mode tracks the click, then either shows product offer details
 * directly or, for a loyalty offer, hands a mode 0 instance to viewModel.launch to open the bonus.
 */
package app.home.actions

import app.events.FavLoyaltyBenefitClick
import app.events.ShowOfferDetailsClick
import app.offer.detail.offerTrackingKey
import fr.rallelix.mcdplus.domain.offer.model.LoyaltyOffer
import fr.rallelix.mcdplus.domain.offer.model.Offer
import fr.rallelix.mcdplus.domain.offer.model.ProductOffer
import fr.rallelix.mcdplus.ui.home.HomeViewModel

class OfferSelectionLambda(
    private val mode: Int,
    private val offer: Offer,
    private val viewModel: HomeViewModel,
) {
    // Mode 0 opens the bonus of a loyalty offer, any other mode handles a selected offer
    suspend operator fun invoke() {
        when (mode) {
            0 -> {
                // Mode 0 requires a LoyaltyOffer; any other Offer makes this cast throw.
                viewModel.sendEvent(OpenBonus((offer as LoyaltyOffer).bonus))
            }

            else -> {
                // Offers that are neither product nor loyalty fall through with no tracking and no
                // event.
                when (val offer = offer) {
                    is ProductOffer -> {
                        viewModel.tracker.track(
                            ShowOfferDetailsClick(
                                offerType = offer.offerTrackingKey(),
                                offerTitle = offer.label,
                                offerId = offer.ref
                            )
                        )

                        viewModel.sendEvent(ShowOfferDetailsAction(offer))
                    }

                    is LoyaltyOffer -> {
                        viewModel.tracker.track(
                            FavLoyaltyBenefitClick(
                                offerTitle = offer.bonus.description,
                                offerId = offer.bonus.id.toString()
                            )
                        )

                        // Opening the bonus goes through viewModel.launch as a new mode 0 instance
                        // with the same offer and view model.
                        viewModel.launch {
                            OfferSelectionLambda(0, offer, viewModel)()
                        }
                    }
                }
            }
        }
    }
}
