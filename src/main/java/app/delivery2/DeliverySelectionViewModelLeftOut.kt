// Left out of the build (build/left-out.txt): the first commit's lines that the built DeliverySelectionViewModel.kt
// no longer holds (29 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and
// lines of DeliverySelectionViewModel.kt dropped or edited so that it compiles: they name classes, kinds or library
// copies that the build does not hold under those names. The commits that changed the file give the proof for each:
// 4d13a8d2, 653787f3, 13e44594, 960aaef6, 60345975.
package app.delivery2
import app.delivery.AddressMapper
import app.delivery.address.AddressMode
import app.logging.Logger3
/**
 * View model for choosing the delivery address. Its state is a DeliverySelectionState and its
 * one-off events are DeliveryBase values. Its methods call the mapper, store, eligibility service,
 * saver and selector passed to the constructor.
 */
class DeliverySelectionViewModel(
    private val offerChoiceMapper: OfferChoiceMapper,
    private val localityStore: LocalityStore,
    private val eligibilityService: EligibilityService,
    private val localitySaver: LocalitySaver,
    private val dalleBexSelector: DalleBexSelector,
) : ErrorHandlingViewModel<DeliverySelectionState, DeliveryBase>(
) {
    val addressAutocomplete = AddressAutocomplete(
        AddressMode.WOOS_MAP_ONLY_ADDRESS
    )
    /**
     * An ApiException is logged as a warning and any other exception as an error. In both cases
     * the loading flag is then cleared. The stage passed in must be a DeliverySelectionState, or
     * the cast throws.
     */
    override suspend fun onError(exception: Exception, state: UiState): Boolean {
        val message = when (exception) {
            is ApiException -> {
                Logger3.logger.warn(exception, exception.message)
            }
            else -> {
                Logger3.logger.error(exception, exception.message)
            }
        }
        updateState((state as DeliverySelectionState).copy(isLoading = false))
    }
    init {
        viewModelScope.launch {
            // The starting locality is the passed-in delivery address's locality after enrich.
            // When there is no address, or enrich gives null, the state holder's state is used
            // instead.
            val locality = deliveryAddress?.let { deliveryAddress ->
                addressRepository.enrich(deliveryAddress.address)
            } ?: stateHolder.state?.run {
            }
        }
    }
    /**
     * With needToLocalize, the located-address loading flag is set first. Without it,
     * localizedLocality is null and the located address becomes null. Both writes are skipped
     * while the state is not a DeliverySelectionState.
     */
    private suspend fun resolveLocality(needToLocalize: Boolean) {
        val localizedLocality =
            if (needToLocalize) {
                (state.value as? DeliverySelectionState)?.run {
                    updateState(copy(isLoadingLocatedAddress = true))
                }
            } else null
        (state.value as? DeliverySelectionState)?.run {
            // A found locality is wrapped as a CurrentLocation suggestion, and the loading flag is
            // cleared in the same update.
            updateState(copy(locatedAddress = localizedLocality?.run { CurrentLocation(this) }, isLoadingLocatedAddress = false))
        }
    }
    /**
     * Failures do not propagate. A failure sends an ErrorEffect with the exception's message, is
     * logged as a warning and yields null.
     */
    private suspend fun locateCurrent(): Locality? =
        else
            runCatching {
            }.onFailure { e ->
                execute { sendEvent(ErrorEffect(e.message.toString())) }
                Logger3.logger.warn(e, e.message.toString())
            }.getOrNull()
    suspend fun handleAddressInput(addressSuggestionBase: AddressSuggestionBase) {
        when (addressSuggestionBase) {
            is SavedAddress -> {
                execute { SavedAddressSelected(this@DeliverySelectionViewModel, addressSuggestionBase) }
            }
            is CurrentLocation -> {
                // The details event carries the locality. It also carries a copy of the passed-in
                // delivery address with that locality, or null when there is no such address.
                sendEvent(GoToDeliveryDetails(locality, deliveryAddress?.copy(locality = locality)))
            }
            is AutocompleteAddress2 -> {
                // getOrThrow rethrows a failed geocoding, so no details event is sent in that
                // case.
                val locality = geocodingService.enrich(
                    AutocompleteAddress(
                        addressSuggestionBase.location,
                        null
                    )
                ).getOrThrow()
                sendEvent(GoToDeliveryDetails(locality, deliveryAddress?.copy(locality = locality)))
            }
        }
    }
    suspend fun toLocality(addressSuggestionBase: AddressSuggestionBase): Locality? {
        return when (addressSuggestionBase) {
            is AutocompleteAddress2 -> geocodingService.enrich(
                AutocompleteAddress(
                    addressSuggestionBase.location,
                    null
                )
            ).getOrThrow()
        }
    }
    /**
     * The offer is looked up by the product offer's ref, for the user that the eligibility service
     * selects. getOrThrow rethrows a failed lookup.
     */
    suspend fun buildOfferChoice(productOffer: ProductOffer?, restaurant: Restaurant?): Serializable {
        val user = eligibilityService.selectUser()
        val offer = localityStore.getOfferByRef(user, productOffer.ref).getOrThrow()
    }
}
