package app.cart.ui

import alert.ErrorAlertState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.concurrency.ErrorHandlingViewModel
import app.events3.UiState
import app.loyalty.OfferUseCase
import app.offer.detail.OfferStateHolder
import app.delivery.eligibility.RestaurantFallback
import app.analytics2.RestaurantSelector
import app.cart.CartStoreHolder
import app.cart.CartSnapshotProvider
import app.common.mvi.PersonalizeBase
import app.payment.webflow.CardStateBase
import domain.offers.OffersLoader
import fr.rallelix.mcdplus.domain.cart.CartContract
import fr.rallelix.mcdplus.domain.loyalty.MissingFavoriteRestaurantException
import fr.rallelix.mcdplus.domain.offer.OfferTypeFilter
import fr.rallelix.mcdplus.domain.offer.model.LoyaltyOffer
import fr.rallelix.mcdplus.domain.offer.model.Offer
import fr.rallelix.mcdplus.domain.offer.model.OfferType
import fr.rallelix.mcdplus.domain.offer.model.ProductOffer
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import tracking.AnalyticsTracker

class OffersViewModel(
    savedStateHandle: SavedStateHandle,
    val eventTracker: AnalyticsTracker,
    val restaurantRepository: RestaurantSelector,
    val loyaltyRepository: OffersLoader,
    val cartRepository: CartSnapshotProvider,
    val stringProvider: OfferUseCase,
    val offerMapper: OfferStateHolder,
    val cartService: CartContract,
    val restaurantSelector: RestaurantFallback,
    val offerTypeFilter: OfferTypeFilter,
    val isFromOfferList: Boolean,
    val offerRepository: CartStoreHolder
) : ErrorHandlingViewModel(
    savedStateHandle, Loading
) {
    /**
     * Initial chip comes from offerTypeFilter; both ALL_* values start on All. filterState always
     * holds a value, so offers are combined as soon as they arrive.
     */
    val filterState = MutableStateFlow(
        when (offerTypeFilter) {
            OfferTypeFilter.STANDARD -> ListDataSource.Promo
            OfferTypeFilter.ALL_FOR_FAVORITE_RESTAURANT -> ListDataSource.All
            OfferTypeFilter.ALL_FOR_SELECTED_RESTAURANT -> ListDataSource.All
            OfferTypeFilter.GAME -> ListDataSource.CurrentOffer
            OfferTypeFilter.IN_CART -> ListDataSource.OffersApplied
        }
    )
    val events = MutableSharedFlow<PersonalizeBase>()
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

    fun filterOffers(productOffers: List<Offer>, filter: ListDataSource): List<Offer> {
        return when (filter) {
            // No list offers for OffersApplied; the combiner keeps cart offers whole for this
            // chip.
            ListDataSource.OffersApplied -> emptyList()
            ListDataSource.All -> productOffers
            ListDataSource.BonusFidelity -> run {
                // BonusFidelity returns loyalty offers first, then product offers of type
                // OfferType.Loyalty.
                val gameOffers = productOffers.filterIsInstance<ProductOffer>()
                    .filter { it.offerType is OfferType.Loyalty }
                val loyaltyOffers = productOffers.filterIsInstance<LoyaltyOffer>()
                loyaltyOffers + gameOffers
            }
            ListDataSource.Promo -> productOffers.filterIsInstance<ProductOffer>().filter {
                // Promotion is matched with ==, while Game and Loyalty are matched with is.
                it.offerType == OfferType.Promotion
            }

            ListDataSource.CurrentOffer -> productOffers.filterIsInstance<ProductOffer>().filter {
                it.offerType is OfferType.Game
            }
        }
    }

    /**
     * For GAME, a restaurant from restaurantSelector takes priority over the favourite; with
     * neither, MissingFavoriteRestaurantException is thrown.
     */
    private suspend fun getFavoriteRestaurant(): Restaurant = (if (OfferTypeFilter.GAME == offerTypeFilter){
        restaurantSelector.getRestaurant() ?: restaurantRepository.fetch().favoriteRestaurant
    }else restaurantRepository.fetch().favoriteRestaurant) ?: throw MissingFavoriteRestaurantException()

    override suspend fun onError(e: Exception, state: UiState): Boolean {
        // Only OffersException shows the alert and counts as handled; other errors return false.
        return if (e is OffersException) {
            showErrorAlert(errorHandler)
            true
        } else {
            false
        }
    }

}
