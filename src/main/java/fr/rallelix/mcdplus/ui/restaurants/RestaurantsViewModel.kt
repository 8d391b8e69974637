package fr.rallelix.mcdplus.ui.restaurants

import app.coroutines.RepositoryCall

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.ui2.launchCatching

import androidx.lifecycle.SavedStateHandle

import com.google.android.gms.common.api.ApiException
import com.md.mcdonalds.gomcdo.R

import app.events.ActionInfo
import app.events.RestaurantsList
import app.events.RestaurantsMap
import app.events.RestaurantsNotReady
import app.events.ShippingModeChanged

import kotlinx.coroutines.flow.first

import e00.ErrorMessage

import fr.rallelix.mcdplus.domain.delivery.AutocompleteAddress
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryEligibility
import fr.rallelix.mcdplus.domain.delivery.model.Locality
import fr.rallelix.mcdplus.domain.restaurant.model.Coordinates
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

import app.deliveryaddress.AddressAutocomplete
import app.deliveryaddress.AutocompleteAddress2

import app.loyalty.NewRestaurantChecker

import app.delivery.AutocompleteAnalytics
import app.delivery.DeliveryAddressProvider
import app.delivery.DeliveryInteractor
import app.delivery.GetPlaceDetails
import app.delivery.GetPlaceDetailsImpl

import m40.AddressSearchSource
import m40.StoreLocatorService

import app.coroutines2.ClearRestaurantsJob

import app.di4.Result2

import app.delivery.eligibility.NearbyRestaurantsFetcher
import app.delivery.eligibility.RestaurantSuggestionFetcher
import app.delivery.eligibility.RestaurantsFetcher

import p40.RestaurantsStore

import app.fetch2.appString

import common.lambdas.DefaultErrorHandler

import app.restaurants2.Loaded
import app.restaurants2.LoadRestaurantsJob
import app.restaurants2.LoadingFailed
import app.restaurants2.NoLocationServices
import app.restaurants2.RestaurantFilters
import app.restaurants2.RestaurantsDisplay
import app.restaurants2.SearchRestaurantsJob
import app.restaurants2.ShowDeliveryEligibilityError

import dallebex.DalleBexProvider
import s10.ShippingModeStore

import app.events3.UiState

import app.locality.DeliveryAddressStore

import wu.AnalyticsTracker

import app.concurrency.ErrorHandlingViewModel

/**
 * Backs the restaurant list and map screens. Loading starts at construction, and stored
 * restaurants are cleared when the model is cleared, except in STORE_LOCATOR and ORDER modes.
 */
class RestaurantsViewModel(
    savedStateHandle: SavedStateHandle,
    val analyticsTracker: AnalyticsTracker,
    val restaurantSuggestionFetcher: RestaurantSuggestionFetcher,
    val storeLocatorService: StoreLocatorService,
    val restaurantsStore: RestaurantsStore,
    val storeLocator: DeliveryInteractor,
    autocompleteAnalytics: AutocompleteAnalytics,
    val placeLookup: GetPlaceDetails,
    val eligibilityChecker: NewRestaurantChecker,
    val dalleBexProvider: DalleBexProvider,
    val deliveryAddressProvider: DeliveryAddressProvider,
    val restaurantFetcher: RestaurantsFetcher,
    val mode: RestaurantsMode,
    val shippingModeStore: ShippingModeStore,
    val nearbyRestaurantsFetcher: NearbyRestaurantsFetcher
) : ErrorHandlingViewModel(savedStateHandle) {

    var lastCoordinates: Coordinates? = null

    var pendingResult: Pair<*, *>? = null

    var display: RestaurantsDisplay = RestaurantsDisplay.MAP

    val mapController: AddressAutocomplete =
        AddressAutocomplete(scope, storeLocator, autocompleteAnalytics, AddressSearchSource.WOOS_MAP_STORE_LOCATOR)

    /**
     * A value in the shipping mode store wins over the eat type's shipping mode name. This is null
     * when neither has one.
     */
    val shippingMode: String?
        get() = shippingModeStore.current() ?: dalleBexProvider.getDalleBex()?.shippingModeName()

    /**
     * Loading begins as soon as the model is built, before any screen observes it.
     */
    init { launch(LoadRestaurantsJob(0, this, null)) }

    fun searchRestaurants(
        search: String = "",
        coordinates: Coordinates? = null,
        radius: Int? = null,
        showLoading: Boolean = false,
        showAll: Boolean = false
    ) {
        // Searches are silently dropped until the state holds RestaurantFilters, because the job
        // needs those filters.
        val filters = stateStore.state as? RestaurantFilters ?: return
        launchCatching(
            this,
            DefaultErrorHandler(23),
            SearchRestaurantsJob(showAll, search, this, filters, coordinates, radius, showLoading, null)
        )
    }

    suspend fun resolveAddressId(address: AutocompleteAddress2): Result2<String> {
        val autocompleteAddress = AutocompleteAddress(address.address, address.placeId, address.location)
        // This assumes placeLookup is a GetPlaceDetailsImpl. Any other implementation throws
        // ClassCastException here.
        val repository = (placeLookup as GetPlaceDetailsImpl).repository
        // The repository call runs on the repository's io dispatcher, not the caller's.
        return withContext(repository.dispatchers.io(), RepositoryCall(repository, autocompleteAddress.id, null, 18))
    }

    /**
     * Takes only the first emitted list, giving a one-off count rather than a live one.
     */
    suspend fun countRestaurants(): Int = restaurantsStore.dao.observeRestaurants().first().size

    /**
     * Returning true marks the error as handled here. Errors arriving while the state is not
     * RestaurantFilters are left unhandled.
     */
    override suspend fun onError(
        exception: Exception,
        state: UiState
    ): Boolean {
        val filters = stateStore.state as? RestaurantFilters ?: return false
        return when (exception) {
            is ApiException -> {
                showError(
                    ErrorMessage(
                        appString(R.string.location_service_not_available_on_device)
                    )
                )
                // An ApiException is treated as location services being unavailable. The current
                // tab and favorite flag are kept.
                val target = NoLocationServices(filters.tab, filters.isFavorite)
                handleState(target)
                true
            }

            is RestaurantsExceptions.LoadingException -> {
                handleState(LoadingFailed(filters.tab, filters.isFavorite))
                true
            }

            else -> {
                // For any other error, a loaded state is re-applied as a copy, and the error is
                // still reported unhandled.
                val loaded = stateStore.state as? Loaded
                if (loaded != null) {
                    handleState(loaded.copy())
                }
                false
            }
        }
    }

    suspend fun onDeliveryLocalitySelected(
        selection: Locality?,
        options: DeliveryEligibility?,
        messages: Restaurant?
    ) {
        // Falls back to the stored delivery locality, which requires the provider's store to be a
        // DeliveryAddressStore. Throws IllegalStateException when neither value exists.
        val targetRestaurants = selection
            ?: (deliveryAddressProvider.store as DeliveryAddressStore).locality
            ?: error("Need delivery address")
        // A missing eligibility becomes an empty one, so the event always carries a value.
        val eligibility = options ?: DeliveryEligibility(emptyList())
        sendEvent(
            ShowDeliveryEligibilityError(targetRestaurants, eligibility, messages)
        )
        // When no shipping mode is known, the event is tracked with an empty string.
        analyticsTracker.track(ShippingModeChanged(shippingMode.orEmpty()))
    }

    /**
     * Loading takes precedence over the display mode.
     */
    fun toUiState(displayMode: RestaurantsDisplay, isLoading: Boolean): ActionInfo = when {
        isLoading -> RestaurantsNotReady
        displayMode == RestaurantsDisplay.MAP -> RestaurantsMap(shippingModeStore.current().orEmpty())
        else -> RestaurantsList(shippingModeStore.current().orEmpty())
    }

    override fun onCleared() {
        if (mode !in listOf(RestaurantsMode.STORE_LOCATOR, RestaurantsMode.ORDER)) {
            // Launched on the store's scope rather than this model's, so the clearing does not
            // depend on this model's coroutines.
            restaurantsStore.scope.launch(block = ClearRestaurantsJob(restaurantsStore, null, 8))
        }
        super.onCleared()
    }
}
