package app.navigation7

import app.delivery.eligibility.DeliveryCguNotValidated
import app.delivery.eligibility.DeliveryEligibilityError

class DeliveryEligibilityLoader(
    private val viewModel: RestaurantDetailViewModel,
    private val forceRefresh: Boolean
) {
    suspend fun load() {
        val s = viewModel.uiStateHolder.state as? Loaded ?: return
        // The flag is set on the entry snapshot and cleared on the current state once the check
        // ends, so state changes made during the check are kept.
        viewModel.setState(s.copy(isSelectionInProgress = true))
        try {
            val error = viewModel.deliveryEligibilityUseCase.checkRestaurantForDalleBex(s.restaurant, forceRefresh)
            when (error) {
                null -> viewModel.emit(OrderConfirmed.instance)
                is DeliveryCguNotValidated -> viewModel.emit(DisplayDeliveryCgu(error.cgu) { viewModel.launch { viewModel.emit(OrderConfirmed.instance) } })
                is app.delivery.eligibility.DeliveryEligibilityError -> viewModel.emit(ShowDeliveryEligibilityError(error.deliveryEligibility, error.deliveryLocality, error.restaurant))
            }
        } finally {
            (viewModel.uiStateHolder.state as? Loaded)?.let { viewModel.setState(it.copy(isSelectionInProgress = false)) }
        }
    }
}
