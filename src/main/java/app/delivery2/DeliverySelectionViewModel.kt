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
import app.delivery.AddressMapper
import app.delivery.address.AddressMode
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
    private val offerChoiceMapper: OfferChoiceMapper,
    private val localityStore: LocalityStore,
    private val eligibilityService: EligibilityService,
    private val localitySaver: LocalitySaver,
    private val dalleBexSelector: DalleBexSelector,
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
        AddressMode.WOOS_MAP_ONLY_ADDRESS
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
                addressRepository.enrich(deliveryAddress.address)
            } ?: stateHolder.state?.run {
                addressRepository.geocodeCoordinates(coords)
            }
            // The device is located only when no delivery address was passed in and the lookup
            // above found a locality.
            resolveLocality(deliveryAddress == null && locality != null)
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
                launch { SavedAddressSelected(this@DeliverySelectionViewModel, addressSuggestionBase) }
            }
            is CurrentLocation -> {
                val locality = addressSuggestionBase.locality
                // When an existing delivery address is being edited, it is passed on with the new
                // locality. Otherwise null is passed.
                sendEvent(GoToDeliveryDetails(locality, deliveryAddress?.copy(locality = locality)))
            }
            is AutocompleteAddress2 -> {
                // Autocomplete suggestions are enriched into a full Locality before navigating. A
                // failed lookup throws.
                val locality = geocodingService.enrich(
                    AutocompleteAddress(
                        addressSuggestionBase.address,
                        addressSuggestionBase.placeId,
                        addressSuggestionBase.location,
                        null
                    )
                ).getOrThrow()
                sendEvent(GoToDeliveryDetails(locality, deliveryAddress?.copy(locality = locality)))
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
                    addressSuggestionBase.location,
                    null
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
        val user = eligibilityService.selectUser()
        val offer = localityStore.getOfferByRef(user, productOffer.ref).getOrThrow()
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
}
