// Left out of the build (build/left-out.txt): the first commit's lines that OffersViewModel.kt no longer holds (14
// lines), moved here unchanged, in the declarations they stood in. Why: lines of OffersViewModel.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: ff8f49c6,
// fc92e75c, b62ef267, 3dfaced0.
package app.cart.ui
class OffersViewModel(
) : ErrorHandlingViewModel<CardStateBase>(
) {
    val filterState = MutableStateFlow(
        when (offerTypeFilter) {
            OfferTypeFilter.STANDARD -> ConsentController.Promo
            OfferTypeFilter.ALL_FOR_FAVORITE_RESTAURANT -> ConsentController.All
            OfferTypeFilter.ALL_FOR_SELECTED_RESTAURANT -> ConsentController.All
            OfferTypeFilter.GAME -> ConsentController.CurrentOffer
            OfferTypeFilter.IN_CART -> ConsentController.OffersApplied
        }
    )
    fun filterOffers(productOffers: List<Offer>, filter: ConsentController): List<Offer> {
        return when (filter) {
            ConsentController.OffersApplied -> emptyList()
            ConsentController.All -> productOffers
            ConsentController.BonusFidelity -> run {
            }
            ConsentController.Promo -> productOffers.filterIsInstance<ProductOffer>().filter {
            }
            ConsentController.CurrentOffer -> productOffers.filterIsInstance<ProductOffer>().filter {
            }
        }
    }
    private suspend fun getFavoriteRestaurant(): Restaurant = (if (OfferTypeFilter.GAME == offerTypeFilter){
        restaurantSelector.getRestaurant() ?: restaurantRepository.fetchRestaurantState().favoriteRestaurant
    }else restaurantRepository.fetchRestaurantState().favoriteRestaurant) ?: throw MissingFavoriteRestaurantException()
}
class OffersViewModel(
    override suspend fun handleError(e: Exception, state: UiState): Boolean {
}
