// Left out of the build (build/left-out.txt): the first commit's lines that CatalogOffersFragment.kt no longer holds
// (16 lines), moved here unchanged, in the declarations they stood in. Why: lines of CatalogOffersFragment.kt edited
// so that it compiles (first while it waited to come in; then to come in with job 33's offers list). The commits that
// changed the file give the proof for each: 3dfaced0.
package fr.rallelix.mcdplus.ui.catalog.offers.catalog
import transitions.setupSharedElementTransition
import viewmodel.BaseViewModel
// Job 33's offers list (the fragment brought in): the branch of SelectFavouriteRestaurantForOffers, which stays out
// with its field's app.events2.ActionRunner (left out); the offers list's view model sends none.
import app.cart.ui.SelectFavouriteRestaurantForOffers
class CatalogOffersFragment {
    override fun handleEvent(event: UiEvent) {
        with(event) {
            when (this) {
                is SelectFavouriteRestaurantForOffers -> {
                    // Game offers choose a restaurant from selectedRestaurant; every other filter
                    // chooses one from productOffer.
                    if (offerTypeFilter == OfferTypeFilter.GAME) {
                        cartSection.selectRestaurantForGameOrCoupon(selectedRestaurant, selectionSource, selectionSource)
                    } else {
                        cartSection.selectRestaurantForDigitalOfferOrDeal(
                            productOffer,
                            selectionSource,
                            selectionSource
                        )
                    }
                }
            }
        }
    }
}
