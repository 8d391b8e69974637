package fr.rallelix.mcdplus.ui.restaurants


import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import android.content.Context
import android.widget.Toast
import org.koin.core.context.GlobalContext
import java.util.concurrent.CancellationException
import app.restaurants2.LoadingLocation
import app.restaurants2.LocationRefused
import app.restaurants2.OpenRestaurantDetail
import app.restaurants2.OpenStoreFilters
import app.navigation7.RestaurantFavoriteRef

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

import fr.rallelix.mcdplus.domain.delivery.model.DeliveryEligibility
import fr.rallelix.mcdplus.domain.delivery.model.Locality
import fr.rallelix.mcdplus.domain.restaurant.model.Coordinates
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant



import app.delivery.DeliveryAddressProvider
import app.delivery.DeliveryInteractor


import app.coroutines2.ClearRestaurantsJob


import app.delivery2.LocationService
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
import app.restaurants2.RestaurantPicked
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
    val restaurantsStore: RestaurantsStore,
    val storeLocator: DeliveryInteractor,
    val dalleBexProvider: DalleBexProvider,
    val deliveryAddressProvider: DeliveryAddressProvider,
    val restaurantFetcher: RestaurantsFetcher,
    val mode: RestaurantsMode,
    val shippingModeStore: ShippingModeStore,
    // Written: the device's position, for loadUserLocation (RestaurantsFragment.loadLocation).
    val locationService: LocationService
) : ErrorHandlingViewModel(savedStateHandle) {

    var lastCoordinates: Coordinates? = null

    var pendingResult: Pair<*, *>? = null

    var display: RestaurantsDisplay = RestaurantsDisplay.MAP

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
            ?: deliveryAddressProvider.store.locality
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

    // Written from RestaurantsFragment's calls (the class holds none of them); what each does is inferred from
    // its name, its call site and the states and events the screen already has.

    /** The screen came back to the front; [isReturning] when it comes back from a screen it opened. */
    fun onResume(isReturning: Boolean) {
        // Inferred: coming back from another screen (a restaurant's detail, the filters) reloads the results
        // around the last position, so that a filter change or a new favourite shows.
        if (isReturning && stateStore.state is Loaded) {
            searchRestaurants(coordinates = lastCoordinates)
        }
    }

    /** Locates the device, then loads the restaurants around it. */
    suspend fun loadUserLocation() {
        val filters = stateStore.state as? RestaurantFilters ?: return
        setState(LoadingLocation(filters.tab, filters.isFavorite))
        try {
            val location = locationService.getLocation()
            lastCoordinates = Coordinates(location.latitude, location.longitude)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: SecurityException) {
            // No location permission: the screen shows its location panel.
            setState(LocationRefused(filters.tab, filters.isFavorite))
            return
        } catch (exception: IllegalStateException) {
            // No position known: as when the location services are missing.
            setState(NoLocationServices(filters.tab, filters.isFavorite))
            return
        } catch (exception: Exception) {
            handleError(exception, stateStore.state)
            return
        }
        searchRestaurants(coordinates = lastCoordinates, showLoading = true)
    }

    /** Opens the facility filters (the store locator's filter button). */
    fun openStoreFilters() {
        sendEvent(OpenStoreFilters)
    }

    /** The restaurant to order from (ORDER mode): its detail opens, where the order starts. */
    fun selectRestaurant(restaurant: Restaurant) {
        sendEvent(OpenRestaurantDetail(restaurant.id, RestaurantFavoriteRef(false)))
    }

    /**
     * The restaurant picked in a map marker's dialog (RestaurantDialogFragment, which shares this view model with
     * the screen under it): the screen picks it as its list's action does, by mode (inferred: the first commit's
     * dialog hands its restaurant to the screen below as its action, ActionInvoker kind 21).
     */
    fun onRestaurantSelected(restaurant: Restaurant) {
        sendEvent(RestaurantPicked(restaurant))
    }

    /**
     * The customer's new favourite restaurant (CHANGE_RESTAURANT_FAVORITE), sent to the end even though the screen,
     * and this view model with it, closes as soon as the change is confirmed.
     */
    fun registerFavoriteRestaurant(restaurant: Restaurant) {
        launch { withContext(NonCancellable) { restaurantFetcher.setFavorite(restaurant) } }
    }

    // The birthday and workshop choices' events exist nowhere in the program: these two send nothing.
    fun sendAnalyticsOnHappyBirthdayRestaurantSelected() = Unit

    fun sendAnalyticsOnWorkshopRestaurantSelected() = Unit
}

// Written from onError's calls, which the class does not hold: on the view model's base, so that a member of the
// same name there takes over.

/** Replaces the screen's state (onError's fallbacks). */
private suspend fun ErrorHandlingViewModel.handleState(state: UiState) = setState(state)

/** Shows [error]'s message to the customer, as a toast. */
private fun ErrorHandlingViewModel.showError(error: ErrorMessage) {
    scope.launch(Dispatchers.Main) {
        Toast.makeText(GlobalContext.get().get<Context>(), error.message, Toast.LENGTH_LONG).show()
    }
}
