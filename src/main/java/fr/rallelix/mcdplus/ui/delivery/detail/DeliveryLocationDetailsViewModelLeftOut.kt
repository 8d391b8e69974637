// Left out of the build (build/left-out.txt): the first commit's lines that DeliveryLocationDetailsViewModel.kt no
// longer holds (6 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// DeliveryLocationDetailsViewModel.kt edited while it waits to come in (it is left out too). The commits that
// changed the file give the proof for each: 13e44594, 15e00707, 3dfaced0.
package fr.rallelix.mcdplus.ui.delivery.detail
class DeliveryLocationDetailsViewModel(
    private val addressRepository: AnalyticsTracker,
    private val saveAddressUseCaseProvider: DeliveryInteractor,
    private val restaurantRepository: RestaurantProvider,
    private val navigator: DaoProvider
) : ErrorHandlingViewModel<DeliveryLocationDetailsFragmentState>(
) {
    override suspend fun onError(exception: Exception?, state: UiState?): Boolean {
        updateState((state as DeliveryLocationDetailsFragmentState).copy(isLoading = false))
    }
    private suspend fun applyLocality(locality: Locality, restaurant: Restaurant?) {
        (stateHolder.state as? DeliveryLocationDetailsFragmentState)?.let { currentState ->
            updateState(currentState.copy(isLoading = false))
        }
    }
}
class DeliveryLocationDetailsViewModel(
) : ErrorHandlingViewModel<DeliveryLocationDetailsFragmentState>(
    override suspend fun onError(exception: Exception?, state: UiState?): Boolean {
    }
}
