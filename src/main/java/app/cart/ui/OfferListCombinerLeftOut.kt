// Left out of the build (build/left-out.txt): the first commit's lines that OfferListCombiner.kt no longer holds (8
// lines), moved here unchanged, in the declarations they stood in. Why: lines of OfferListCombiner.kt edited so that
// it compiles (first while it waited to come in; then to come in with job 33's offers list). The commits that changed
// the file give the proof for each: fc92e75c.
package app.cart.ui
class OfferListCombiner(private val viewModel: OffersViewModel) {
    suspend operator fun invoke(filter: ConsentController, offers: List<Offer>, cart: Cart): Success {
        return buildList {
            if (offersInCart.isNotEmpty()) {
                add(ConsentController.OffersApplied)
            }
            add(ConsentController.All)
            add(ConsentController.Promo)
            add(ConsentController.BonusFidelity)
            if(offers.any { it is ProductOffer && it.offerType is OfferType.Game }){
                add(ConsentController.CurrentOffer)
            }
        }.let { listFilter ->
            if (filter !in listFilter) {
                Success(
                    offerFilterSelected = ConsentController.All,
                )
            } else {
                val cartFilters =
                    if (filter != ConsentController.OffersApplied) viewModel.filterOffers(offersInCart, filter) else offersInCart
            }
        }
    }
}
