package app.cart.ui

import alert.ErrorAlertState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.concurrency.ErrorHandlingViewModel
import app.events3.UiState
import app.loyalty.OfferUseCase
import app.store.CartStore
import app.offer.detail.OfferStateHolder
import app.delivery.eligibility.RestaurantFallback
import app.analytics2.RestaurantSelector
import app.cart.CartStoreHolder
import app.cart.CartSnapshotProvider
import app.common.mvi.PersonalizeBase
import app.payment.webflow.CardStateBase
import catalogoffers.ShowMaxLimitReached
import catalogoffers.ShowOfferChoice
import fr.rallelix.mcdplus.domain.cart.CartEntry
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
            // The alert's retry loads the offers again.
            load()
        }
    }

    init {
        load()
    }

    /**
     * The customer's offers as the home loads them (OfferUseCase.loadOffers, without the selection), for this
     * screen's filter, combined with the selected chip and the cart (OfferListCombiner) into the state; a failed
     * load is an OffersException (the retry alert). With no restaurant, getFavoriteRestaurant throws first.
     */
    private fun load() = launch {
        getFavoriteRestaurant()
        val offers = stringProvider.loadOffers(restaurantRepository.fetch(), offerTypeFilter, withSelection = false)
            .getOrNull() ?: throw OffersException()
        filterState.combine((cartRepository.cartStore as CartStore).cartState) { offerFilter, cart ->
            OfferListCombiner(this@OffersViewModel).invoke(offerFilter, offers, cart)
        }.collect { setState(it) }
    }

    // Written from CatalogOffersFragment's calls (OffersComposables' and the details dialog's callbacks).

    /** A product offer opens its details (ShowOfferDetails), a loyalty offer its bonus (ShowBonusDetails). */
    fun onOfferClicked(offer: Offer) {
        when (offer) {
            is ProductOffer -> sendEvent(ShowOfferDetails(offer))
            is LoyaltyOffer -> sendEvent(ShowBonusDetails(offer.bonus))
        }
    }

    /**
     * The details' answer. The first commit's answer for this list (app.cart.ui.ScreenResultLambda kind 0) launches
     * offers.OfferCoroutineLambda kind 20 on this view model, a class held in no file, so a used offer was dropped with
     * nothing said. Written as the home uses an offer (app.customer.CoroutineEffect kind 11, then
     * app.coroutine.tasks.HomeSuspendWorker kind 26), in the order under way: an offer whose limit the cart reaches
     * gives the limit message (ShowMaxLimitReached), an offer with choices opens its first choice (ShowOfferChoice, the
     * offer opened in the offer state holder), another goes into the cart's offers.
     */
    fun onOfferDetailsDialogResult(productOffer: ProductOffer, used: Boolean) {
        if (!used) return
        val store = cartRepository.cartStore as CartStore
        if (store.cart.isQuantityReached(productOffer)) return sendEvent(ShowMaxLimitReached)
        val choice = offerMapper.openOffer(productOffer)
        if (choice != null) sendEvent(ShowOfferChoice(choice))
        else store.updateCart(store.cart.copy(offerBundles = store.cart.offerBundles + CartEntry.OfferEntriesBundle(productOffer, emptyMap())))
    }

    fun setFilter(filter: ListDataSource) {
        filterState.value = filter
    }

    /** Inferred: takes the offer's bundle out of the cart (the list follows the cart). */
    fun deleteCartEntry(offer: Offer) {
        val store = cartRepository.cartStore as CartStore
        store.updateCart(store.cart.copy(offerBundles = store.cart.offerBundles.filter { it.productOffer.ref != (offer as? ProductOffer)?.ref }))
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
            sendEvent(errorHandler)
            true
        } else {
            false
        }
    }

}
