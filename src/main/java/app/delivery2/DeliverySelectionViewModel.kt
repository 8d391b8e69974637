package app.delivery2

import android.location.Geocoder
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.concurrency.ErrorHandlingViewModel
import app.deliveryaddress.AddressAutocomplete
import app.deliveryaddress.AddressSuggestionBase
import app.deliveryaddress.AutocompleteAddress2
import app.deliveryaddress.CurrentLocation
import app.deliveryaddress.SavedAddress
import delivery.AddressMapper
import searchfilter.SearchFilter
import app.delivery.LocalityUpdater
import app.delivery.eligibility.OrderValidator
import app.loyalty.OfferUseCase
import app.offer.detail.OfferStateHolder
import profile.UserProvider
import restaurant.RestaurantRepository
import app.events3.UiState
import app.fetch2.getResourceString
import logging.Logger
import app.lottie.SavedAddressSelected
import com.google.android.gms.common.api.ApiException
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.delivery.AutocompleteAddress
import fr.rallelix.mcdplus.domain.delivery.model.Locality
import fr.rallelix.mcdplus.domain.offer.model.ProductOffer
import fr.rallelix.mcdplus.domain.restaurant.model.Coordinates
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import fr.rallelix.mcdplus.ui.account.deliveryaddresses.DeliveryAddress
import java.io.Serializable
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Drives delivery address selection: it locates the device, resolves typed, saved or located
 * suggestions into a Locality, and confirms the choice.
 */
class DeliverySelectionViewModel(
    savedStateHandle: SavedStateHandle,
    private val deliveryAddress: DeliveryAddress?,
    private val addressRepository: AddressRepository,
    private val geocodingService: GeocodingService,
    private val restaurantRepository: RestaurantRepository,
    private val offerChoiceMapper: OfferStateHolder,
    private val localityStore: OfferUseCase,
    private val eligibilityService: UserProvider,
    private val localitySaver: LocalityUpdater,
    private val dalleBexSelector: OrderValidator,
    addressMapper: AddressMapper,
    private val productOffer: ProductOffer?,
    private val stateHolder: CurrentDalleBexStateHolder,
    private val locationService: LocationService
) : ErrorHandlingViewModel(
    savedStateHandle,
    DeliverySelectionState("", null, emptyList(), false, true)
) {
    val addressAutocomplete = AddressAutocomplete(
        viewModelScope,
        geocodingService,
        addressMapper,
        SearchFilter.WOOS_MAP_ONLY_ADDRESS
    )

    /**
     * ApiException is reported as location services being unavailable and only logged as a
     * warning. Other errors show their own message, or the generic error text when they have none.
     * Loading is always cleared.
     */
    override suspend fun onError(exception: Exception, state: UiState): Boolean {

        val message = when (exception) {
            is ApiException -> {
                Logger.w(exception, exception.message)
                getResourceString(R.string.location_service_not_available_on_device)
            }

            else -> {
                val message = exception.message ?: getResourceString(R.string.error)
                Logger.e(exception, exception.message)
                message
            }
        }
        sendEvent(ErrorEffect(message))
        setState((state as DeliverySelectionState).copy(isLoading = false))
        return false
    }

    init {
        viewModelScope.launch {
            val locality = deliveryAddress?.let { deliveryAddress ->
                addressRepository.enrich(deliveryAddress.value)
            } ?: stateHolder.state?.run {
                addressRepository.geocodeCoordinates(coords)
            }
            // The device is located only when no delivery address was passed in and the lookup
            // above found a locality.
            resolveLocality(deliveryAddress == null && locality != null)
        }
        // Inferred (the first commit's collector of addressAutocomplete.state, MultiSuspendLambda kind 5, has no body
        // here): each searched query's suggestions become the state's, which the screen draws as rows.
        launch {
            addressAutocomplete.state.filterNotNull().collect { (_, found) ->
                (stateStore.state as? DeliverySelectionState)?.run { setState(copy(suggestions = found)) }
            }
        }
    }

    /**
     * isLoadingLocatedAddress always ends false. locatedAddress becomes null when localization is
     * skipped or fails.
     */
    private suspend fun resolveLocality(needToLocalize: Boolean) {
        val localizedLocality =
            if (needToLocalize) {
                (stateStore.state as? DeliverySelectionState)?.run {
                    setState(copy(isLoadingLocatedAddress = true))
                }
                locateCurrent()
            } else null
        (stateStore.state as? DeliverySelectionState)?.run {
            setState(copy(locatedAddress = localizedLocality?.run { CurrentLocation(this) }, isLoadingLocatedAddress = false))
        }
    }

    // Without a geocoder on the device, the locality is resolved without coordinates.
    private suspend fun locateCurrent(): Locality? =
        if (!Geocoder.isPresent())
            /**
             * A failure here throws out of this function, because it is outside the runCatching
             * below.
             */
            geocodingService.geocodeCoordinates(null).getOrThrow()
        else
            runCatching {
                // Any failure while getting the location or geocoding it sends an error event,
                // logs a warning and yields null.
                locationService.getLocation().let { location ->
                    val coords = Coordinates(location.latitude, location.longitude)
                    geocodingService.geocodeCoordinates(coords).getOrThrow()
                }
            }.onFailure { e ->
                launch { sendEvent(ErrorEffect(e.message.toString())) }
                Logger.w(e, e.message.toString())
            }.getOrNull()

    suspend fun handleAddressInput(addressSuggestionBase: AddressSuggestionBase) {
        when (addressSuggestionBase) {
            is SavedAddress -> {
                // Saved addresses are handled by SavedAddressSelected instead of navigating here.
                launch(SavedAddressSelected(this@DeliverySelectionViewModel, addressSuggestionBase))
            }
            is CurrentLocation -> {
                val locality = addressSuggestionBase.locality
                // When an existing delivery address is being edited, it is passed on with the new
                // locality. Otherwise null is passed.
                sendEvent(GoToDeliveryDetails(locality, deliveryAddress?.copy(value = locality)))
            }
            is AutocompleteAddress2 -> {
                // Autocomplete suggestions are enriched into a full Locality before navigating. A
                // failed lookup throws.
                val locality = geocodingService.enrich(
                    AutocompleteAddress(
                        addressSuggestionBase.address,
                        addressSuggestionBase.placeId,
                        addressSuggestionBase.location
                    )
                ).getOrThrow()
                sendEvent(GoToDeliveryDetails(locality, deliveryAddress?.copy(value = locality)))
            }
        }
    }

    /**
     * Only autocomplete suggestions need a lookup. The other kinds already carry their locality.
     */
    suspend fun toLocality(addressSuggestionBase: AddressSuggestionBase): Locality? {
        return when (addressSuggestionBase) {
            is SavedAddress -> addressSuggestionBase.locality
            is CurrentLocation -> addressSuggestionBase.locality
            is AutocompleteAddress2 -> geocodingService.enrich(
                AutocompleteAddress(
                    addressSuggestionBase.address,
                    addressSuggestionBase.placeId,
                    addressSuggestionBase.location
                )
            ).getOrThrow()
        }
    }

    suspend fun buildOfferChoice(productOffer: ProductOffer?, restaurant: Restaurant?): Serializable {
        if (productOffer == null) {
            // Without an offer, the choice is confirmed directly. A restaurant must still be
            // picked when none is given.
            return AddressConfirmed(restaurant == null, restaurant?.id)
        }
        // An offer is only ever the signed-in customer's, so a user is there on this path.
        val user = requireNotNull(eligibilityService.currentUser())
        // The offer use case answers with the offers of that ref; the first is the one opened.
        val offer = localityStore.getOfferByRef(user, productOffer.ref).getOrThrow().first()
        return FlowWrapper(offerChoiceMapper.openOffer(offer))
    }

    suspend fun confirmAddress(locality: Locality, restaurant: Restaurant?) {

        // The locality is saved first, so it is stored even if setting the eat type below fails.
        localitySaver.setLocality(locality)
        // Delivery is set as eat type only when a restaurant is known. A failure throws before any
        // event is sent.
        restaurant?.run { dalleBexSelector.processDalleBex(DalleBex.DELIVERY).getOrThrow() }
        sendEvent(buildOfferChoice(productOffer, restaurant) as DeliveryBase)
    }

    /*
     * The members below are called by the delivery location screen (the fragment and its
     * handlers) but held by no version of this view model; each is written from its call's form,
     * its name and this view model's own state and steps (smallest body that does that work).
     */

    /** Whether the device may be located; set by initLocation and the permission result. */
    private var locationGranted = false

    // Inferred: the screen's start and permission answers decide when the device is located;
    // the located address is then looked up as resolveLocality does for the "current location" row.
    fun initLocation(granted: Boolean) {
        locationGranted = granted
    }

    // Inferred: a grant counts only with GPS on, and a granted answer locates the device at once.
    fun onLocationPermissionResult(granted: Boolean, gpsEnabled: Boolean) {
        initLocation(granted && gpsEnabled)
        startLocationUpdates()
    }

    // Inferred: called on every screen start; refreshes the located address when location is
    // allowed and no delivery address is being edited (resolveLocality's own rule).
    fun startLocationUpdates() {
        if (locationGranted) launch { resolveLocality(deliveryAddress == null) }
    }

    // Inferred: the screen-view analytics call. The project has this screen's destination
    // (app.analytics.DeliveryAddressScreen) but no tracker that takes such a destination, and this
    // view model holds no tracker, so nothing is sent yet.
    fun trackScreenView() {
    }

    // Inferred: a tapped suggestion goes through handleAddressInput, the view model's own step for
    // saved, located and autocomplete suggestions.
    fun onSuggestionSelected(suggestion: AddressSuggestionBase) {
        launch { handleAddressInput(suggestion) }
    }

    // Inferred: the favourite rows are the customer's saved addresses.
    fun isFavorite(suggestion: AddressSuggestionBase): Boolean = suggestion is SavedAddress

    // Inferred: the typed text is kept in the state and handed to the address autocomplete.
    fun onSearchInputChanged(query: String) {
        launch {
            (stateStore.state as? DeliverySelectionState)?.run { setState(copy(inputText = query)) }
            addressAutocomplete.onQueryChanged(query)
        }
    }

    // Inferred: the keyboard's next/submit action searches the text currently in the field.
    fun onNextClick(query: String) {
        onSearchInputChanged(query)
    }
}
