/*
 * Turns the loaded offers, the cart and the chosen filter chip into the Success state of the
 * offers list. Game offers already in the cart are dropped. The chip list is built from what the
 * cart and the offers hold. The view model's filterOffers then applies the chosen filter to both
 * the remaining offers and the cart's offers.
 */
package app.cart.ui

import fr.rallelix.mcdplus.domain.cart.Cart
import fr.rallelix.mcdplus.domain.offer.model.LoyaltyOffer
import fr.rallelix.mcdplus.domain.offer.model.Offer
import fr.rallelix.mcdplus.domain.offer.model.OfferType
import fr.rallelix.mcdplus.domain.offer.model.ProductOffer

class OfferListCombiner(private val viewModel: OffersViewModel) {

    suspend operator fun invoke(filter: ListDataSource, offers: List<Offer>, cart: Cart): Success {
        val offersInCart = cart.offerBundles.map { it.productOffer }
        val cartOffers = cart.offerBundles
        // Game offers already in the cart are left out of the list
        val remainingOffers = offers.fold(mutableListOf<Offer>()) { acc, offer ->
            when (offer) {
                is ProductOffer -> {
                    when (offer.offerType) {
                        is OfferType.Game -> {
                            if (offer.ref !in cartOffers.map { it.productOffer.ref }) {
                                acc.add(offer)
                            }
                        }
                        else -> {
                            acc.add(offer)
                        }
                    }
                }
                is LoyaltyOffer -> {
                    acc.add(offer)
                }
            }
            acc
        }
        return buildList {
            // The applied-offers chip appears only when the cart holds at least one offer bundle.
            if (offersInCart.isNotEmpty()) {
                add(ListDataSource.OffersApplied)
            }
            add(ListDataSource.All)
            add(ListDataSource.Promo)
            add(ListDataSource.BonusFidelity)
            // This checks the unfiltered offers, so the game chip stays even when every game offer
            // is already in the cart.
            if(offers.any { it is ProductOffer && it.offerType is OfferType.Game }){
                add(ListDataSource.CurrentOffer)
            }
        }.let { listFilter ->
            if (filter !in listFilter) {
                Success(
                    offers = remainingOffers,
                    offersInCart = offersInCart,
                    offerFilterSelected = ListDataSource.All,
                    offerFilterChip = listFilter
                )
            } else {
                val offerFilters = viewModel.filterOffers(remainingOffers, filter)
                // filterOffers gives an empty list for OffersApplied, so that chip shows no
                // remaining offers but keeps every cart offer.
                val cartFilters =
                    if (filter != ListDataSource.OffersApplied) viewModel.filterOffers(offersInCart, filter) else offersInCart
                Success(
                    offers = offerFilters,
                    offersInCart = cartFilters,
                    offerFilterSelected = filter,
                    offerFilterChip = listFilter
                )
            }
        }
    }
}
