// Left out of the build (build/left-out.txt): the first commit's lines that DeliveryLocationDetailsViewModel.kt no
// longer holds, moved here unchanged, in the declarations they stood in. Why: the base's other (generic) form and
// its updateState; the slots' types of another version (the tracking front as the address repository,
// DeliveryInteractor with an invoke(type, address) it lacks: both are the address book's app.delivery.AddressRepository,
// reached through adapters) and dao.DaoProvider (exists nowhere; the slot is read by nothing); DetailsConfirmed's
// argument names (it names them needRestaurantSelection and selectedRestaurantRef); DeliveryAddress's Home and
// MapResult kinds (this version's DeliveryAddress is one data class with a type). The commits that changed the file
// give the proof for each: 13e44594, 15e00707, 3dfaced0, and this one's.
package fr.rallelix.mcdplus.ui.delivery.detail
import analytics.AnalyticsTracker
import dao.DaoProvider
import app.delivery.DeliveryInteractor
class DeliveryLocationDetailsViewModel(
    private val addressRepository: AnalyticsTracker,
    private val saveAddressUseCaseProvider: DeliveryInteractor,
    private val restaurantRepository: RestaurantProvider,
    private val navigator: DaoProvider
) : ErrorHandlingViewModel<DeliveryLocationDetailsFragmentState>(
) {
    fun deleteLocality(deliveryAddress: DeliveryAddress?) {
        launch {
            sendEvent(DetailsConfirmed(shouldShowLanding = true, restaurantId = null))
        }
    }
    fun onContinueClicked(locality: Locality?) {
        if (currentState.deliveryAddress == null ||
            currentState.deliveryAddress is DeliveryAddress.Home && currentState.deliveryAddress.value.fullAddress != locality?.fullAddress
        ) {
        } else if (currentState.deliveryAddress is DeliveryAddress.MapResult) {
            saveDeliveryAddressDetails(currentState.deliveryAddress.value)
        }
    }
    override suspend fun onError(exception: Exception?, state: UiState?): Boolean {
        updateState((state as DeliveryLocationDetailsFragmentState).copy(isLoading = false))
    }
    private suspend fun applyLocality(locality: Locality, restaurant: Restaurant?) {
        (stateHolder.state as? DeliveryLocationDetailsFragmentState)?.let { currentState ->
            updateState(currentState.copy(isLoading = false))
        }
        sendEvent(
            DetailsConfirmed(
                shouldShowLanding = restaurant == null,
                restaurantId = restaurant?.id
            )
        )
    }
}
class DeliveryLocationDetailsViewModel(
) : ErrorHandlingViewModel<DeliveryLocationDetailsFragmentState>(
    override suspend fun onError(exception: Exception?, state: UiState?): Boolean {
    }
}
