// Left out of the build (build/left-out.txt): the first commit's lines that OffersViewModel.kt no longer holds (61
// lines), moved here unchanged, in the declarations they stood in. Why: lines of OffersViewModel.kt edited so that it
// compiles (first while it waited to come in; then to come in with job 33's offers list). The commits that changed
// the file give the proof for each: ff8f49c6, fc92e75c, b62ef267, 3dfaced0.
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
// Job 33's offers list (brought in): the lines below were mended to the built bases and stores (the customer's offers
// as the home loads them, the state through setState, the alert through sendEvent).
import domain.offers.OffersLoader
class OffersViewModel(
    val loyaltyRepository: OffersLoader,
) {
    val errorHandler: ErrorAlertState by lazy {
        ErrorAlertState {
            // Dismissing the alert clears appError from the UI state.
            emitUiState(uiState.value.copy(appError = null))
        }
    }

    init {
        viewModelScope.launch {
            // Only the throw matters here: with no restaurant, this coroutine ends before offer
            // updates are collected.
            getFavoriteRestaurant()

            offerRepository.offersUpdatedEvent.collect {
                // An empty update reloads the cart data; every update is cleared after it is
                // handled.
                if (it.isEmpty()){
                    loadCartData()
                }
                offerRepository.clearOffersUpdatedEvent()
            }
        }
        viewModelScope.launch {
            // For GAME, only game offers are requested.
            offerRepository.productOffers(onlyGame =  offerTypeFilter == OfferTypeFilter.GAME).combineTransform(cartRepository.getTheCartFlow()) { offers, cart ->
                val refToOffer = offers.associateBy { it.ref }

                if (cart != null) {
                    cart.offerBundles
                        .forEach {
                            // A cart bundle whose offer differs from the latest list is validated
                            // and updated; refs missing from the list are left unchanged.
                            val productOffer = refToOffer[it.productOffer.ref]
                            if (productOffer != it.productOffer && productOffer != null) {
                                cartService.validateOffer(productOffer).flatMap {
                                    cartService.updateOffer(it)
                                }.reportOnError()
                                    .collect()
                            }
                        }
                }
                // Each validate-and-update flow above is collected in turn, so the offers are
                // emitted only after the cart sync finishes.
                emit(offers)
            }.combine(filterState.mapNotNull { it }) { offers, offerFilter ->
                val cart = cartRepository.getTheCartFlow().filterNotNull().first()
                // The cart is the first non-null one, so no Success state is built until a cart
                // exists.
                return@combine OfferListCombiner(this@OffersViewModel).invoke(offerFilter, offers, cart)
            }.catchAndReport()
                .collect()
        }
    }

    override suspend fun onError(e: Exception, state: UiState): Boolean {
        return if (e is OffersException) {
            showErrorAlert(errorHandler)
        }
    }
}
