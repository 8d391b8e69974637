/*
 * Performs one cart view model update chosen by caseIndex: recounting offers, sending one of three
 * fixed events, or refreshing locality.
 */
package app.cart3

import deals.mapNotAvailableDeals

class ViewModelStateUpdater(
    private val viewModel: CartViewModel,
    private val caseIndex: Int,
) {
    // caseIndex selects which state update or event this action performs
    suspend fun update() {
        when(caseIndex) {
            0 -> {
                // The count is the size of the list that mapNotAvailableDeals returns for the
                // loaded offers and an empty second list.
                val offers = viewModel.offersLoader.loadOffers(true)
                val available = mapNotAvailableDeals(offers, emptyList()).size
                val state = viewModel.stateFlow.state as? CartUiState
                // State changes are skipped when the current state is not a CartUiState.
                if (state != null) {
                    viewModel.setState(state.copy(offerAvailableCount = available))
                }
            }
            1 -> viewModel.sendEvent(NoDonation)
            2 -> viewModel.sendEvent(ConsentController)
            3 -> viewModel.sendEvent(CoordinatesDto)
            else -> {
                val state = viewModel.stateFlow.state as? CartUiState
                if (state != null) {
                    viewModel.setState(state.copy(locality = viewModel.localityProvider.getLocality()))
                }
            }
        }
    }
}
