package app.navigation7

import app.delivery.eligibility.DeliveryCguNotValidated
import app.delivery.eligibility.DeliveryEligibilityError

class DeliveryEligibilityLoader(
    private val viewModel: RestaurantDetailViewModel,
    private val forceRefresh: Boolean
) {
    suspend fun load() {
        val s = viewModel.uiStateHolder.state as? Loaded ?: return
        // The flag is set and later cleared on copies of the entry snapshot, so state changes made
        // during the check are overwritten at line 40.
        viewModel.setState(s.copy(isSelectionInProgress = true))
        val error = viewModel.deliveryEligibilityUseCase.checkRestaurantForDalleBex(s.restaurant, forceRefresh)
        when (error) {
            null -> viewModel.emit(OrderConfirmed.instance)
            is DeliveryCguNotValidated -> viewModel.emit(DisplayDeliveryCgu(error.cgu) { viewModel.launch { viewModel.emit(OrderConfirmed.instance) } })
            is app.delivery.eligibility.DeliveryEligibilityError -> viewModel.emit(ShowDeliveryEligibilityError(error.deliveryEligibility, error.deliveryLocality, error.restaurant))
        }
        viewModel.setState(s.copy(isSelectionInProgress = false))
    }
}
