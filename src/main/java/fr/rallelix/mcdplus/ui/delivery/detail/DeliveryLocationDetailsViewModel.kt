/*
 * Holds the address screen's state and decides what continue does: save the address first, or only
 * apply it as the current locality. Applying checks, when a restaurant is already chosen, that the
 * restaurant delivers the address, then stores the locality, runs the DELIVERY processing for that
 * restaurant and sends DetailsConfirmed, which the fragment answers by popping back. Save failures
 * are rethrown as SaveDeliveryAddressException, and onError clears the loading flag that save and
 * delete set. The fragment writes addressType and details into this model as the user edits.
 */
package fr.rallelix.mcdplus.ui.delivery.detail

import app.delivery.AddressRepository
import androidx.lifecycle.SavedStateHandle
import com.md.mcdonalds.gomcdo.R
import app.concurrency.ErrorHandlingViewModel
import app.delivery.LocalityUpdater
import dallebex.DalleBexProvider2
import app.delivery.eligibility.OrderValidator
import app.delivery.eligibility.RestaurantProvider
import app.events3.UiState
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryAddressType
import fr.rallelix.mcdplus.domain.delivery.model.Locality
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import fr.rallelix.mcdplus.ui.account.deliveryaddresses.DeliveryAddress
import nav.DeliveryLocationDetailsFragmentState
import app.delivery.nav.DetailsConfirmed
import app.delivery.DeliveryInteractor
import app.delivery2.ShowEligibilityError
import featureflags.CacheFlag
import featureflags.FeatureFlagRegistry
import fr.rallelix.mcdplus.domain.delivery.model.EligibilityReason
import fr.rallelix.mcdplus.domain.delivery.model.anyEligible
import fr.rallelix.mcdplus.domain.delivery.model.firstReason
import payment.getResourceString

class DeliveryLocationDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    val addressRepository: AddressRepository,
    private val locality: Locality?,
    deliveryAddress: DeliveryAddress?,
    val saveAddressUseCaseProvider: AddressRepository,
    val restaurantRepository: RestaurantProvider,
    private val localityStore: LocalityUpdater,
    private val dalleBexUseCase: OrderValidator,
    private val analytics: DalleBexProvider2,
    private val eligibilityRepository: DeliveryInteractor,
) : ErrorHandlingViewModel(
    savedStateHandle = savedStateHandle,
    initialState = DeliveryLocationDetailsFragmentState(
        fullAddress = fullAddressOf(deliveryAddress, locality),
        deliveryAddress = deliveryAddress,
        details = detailOf(deliveryAddress, locality)
    )
) {

    /**
     * Type used when saving; it stays null until the fragment or updateAddressTypeChooser sets it,
     * and while null a save uses HOME.
     */
    var addressType: DeliveryAddressType? = null

    init {
        launch {
            updateAddressTypeChooser()
        }
    }

    /**
     * Deleting clears the cached restaurants too, so the confirmation always asks for a new
     * restaurant selection; isLoading is not cleared here, and the fragment pops back on that
     * event.
     */
    fun deleteLocality(deliveryAddress: DeliveryAddress?) {
        launch {
            updateState { copy(isLoading = true) }
            addressRepository.deleteLocality(deliveryAddress)
            restaurantRepository.clearRestaurants()
            sendEvent(DetailsConfirmed(needRestaurantSelection = true, selectedRestaurantRef = null))
        }
    }

    fun onContinueClicked(locality: Locality?) {
        val currentState = stateHolder.state as? DeliveryLocationDetailsFragmentState ?: return
        // && binds tighter than ||: save when there is no saved address, or when a HOME address's
        // stored full address differs from the locality's. Example: a WORK address with a new
        // locality is only applied, not saved.
        if (currentState.deliveryAddress == null ||
            currentState.deliveryAddress.type == DeliveryAddressType.HOME && currentState.deliveryAddress.value?.fullAddress != locality?.fullAddress
        ) {
            saveDeliveryAddressDetails(locality)
        } else {
            launch {
                // With no locality nothing happens; a missing or failed restaurant lookup gives
                // null, which skips the eligibility check.
                applyLocality(locality ?: return@launch, restaurantRepository.findOne().getOrNull())
            }
        }
    }

    private fun saveDeliveryAddressDetails(locality: Locality?) {
        launch {
            updateState { copy(isLoading = true) }
            val address = locality

            val providedAddressType = addressType ?: DeliveryAddressType.HOME
            saveDeliveryAddress(providedAddressType, address!!)

            applyLocality(address, restaurantRepository.findOne().getOrNull())
        }
    }

    private suspend fun saveDeliveryAddress(addressType: DeliveryAddressType, address: Locality) {
        // Any failure of the save, thrown or returned, is rethrown as SaveDeliveryAddressException
        // with a localized message, which stops saveDeliveryAddressDetails before the locality is
        // applied.
        runCatching {
            saveAddressUseCaseProvider(addressType, address).getOrThrow()
        }.onFailure { error ->
            throw DeliveryExceptions.SaveDeliveryAddressException(
                message = getResourceString(R.string.error_delivery_address_could_not_be_saved),
                cause = error
            )
        }
    }

    override suspend fun onError(exception: Exception, state: UiState): Boolean {
        // Clears the loading flag so the screen can be used again after a failure.
        setState((state as DeliveryLocationDetailsFragmentState).copy(isLoading = false))
        return false
    }

    fun updateAddressTypeChooser() {
        val currentState = stateHolder.state as? DeliveryLocationDetailsFragmentState ?: return
        // Only an existing address changes addressType; with none, the current choice stays.
        currentState.deliveryAddress?.type?.let { addressType = it }
    }

    private suspend fun applyLocality(locality: Locality, restaurant: Restaurant?) {
        // With a chosen restaurant, an address it does not deliver is not applied (the check of the other version of
        // this screen, app.delivery.nav.validateLocality).
        if (restaurant != null && !isDeliverable(locality, restaurant)) return
        localityStore.setLocality(locality)
        if (restaurant != null) {
            // Runs only with a restaurant; getOrThrow turns a failed processing into an exception,
            // so the locality is stored but no confirmation is sent.
            dalleBexUseCase.processDalleBex(DalleBex.DELIVERY).getOrThrow()
        }

        (stateHolder.state as? DeliveryLocationDetailsFragmentState)?.let { currentState ->
            setState(currentState.copy(isLoading = false))
        }

        // needRestaurantSelection is true exactly when no restaurant was found; otherwise the
        // restaurant's id goes with the event.
        sendEvent(
            DetailsConfirmed(
                needRestaurantSelection = restaurant == null,
                selectedRestaurantRef = restaurant?.id
            )
        )

    }

    /**
     * Asks the backend whether the chosen restaurant delivers the address; when it does not, loading is cleared and
     * the eligibility error is sent (the error sheet's arguments). Behind the feature flag, a stopped service still
     * counts as deliverable, as validateLocality has it.
     */
    private suspend fun isDeliverable(locality: Locality, restaurant: Restaurant): Boolean {
        val eligibility = eligibilityRepository.checkCurrentEligibility(locality)
        // Deliverable if any eligibility entry is eligible, or if the flag is on and the first
        // reason is STOPPED_SERVICE; a stopped service with the flag off is not deliverable.
        val eligible = eligibility.anyEligible()
                || (FeatureFlagRegistry.isFeatureEnabled(CacheFlag.AUTHORIZE_ORDER_LAD_STOPPED_INTO_CHOOSE_ADDRESS_STATUS)
                && eligibility.firstReason() == EligibilityReason.STOPPED_SERVICE)
        if (!eligible) {
            sendEvent(ShowEligibilityError(deliveryLocality = locality, deliveryEligibility = eligibility, restaurant = restaurant))
            (stateHolder.state as? DeliveryLocationDetailsFragmentState)?.let { setState(it.copy(isLoading = false)) }
        }
        return eligible
    }

    companion object {
        /**
         * Prefers the saved address's own full address, then the locality's, then an empty string.
         */
        private fun fullAddressOf(deliveryAddress: DeliveryAddress?, locality: Locality?): String {
            return deliveryAddress?.value?.fullAddress ?: locality?.fullAddress ?: ""
        }

        /**
         * Same order for details: the saved address's detail, then the locality's addressDetails,
         * then empty.
         */
        private fun detailOf(deliveryAddress: DeliveryAddress?, locality: Locality?): String {
            return deliveryAddress?.detail
                ?: locality?.addressDetails
                ?: ""
        }
    }
}
