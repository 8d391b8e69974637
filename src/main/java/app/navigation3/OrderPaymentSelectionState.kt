/*
 * Immutable UI state for payment selection. It holds the two option-list states, the chosen
 * instrument, the guest flag and an optional step range.
 */
package app.navigation3

import app.steps.StepRange
import app.events3.UiState
import app.viewmodel.ViewModelMarker
import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument

data class OrderPaymentSelectionState(
    val selectableRegisteredPaymentInstrumentOptionsState: ViewModelMarker,
    val paymentCategoryOptionsState: ViewModelMarker,
    val selectedPaymentInstrument: PaymentInstrument?,
    val isUserAGuest: Boolean,
    val stepNumber: StepRange?
) : UiState() {
    companion object {
        // Helper function to create a new state with updated options
        @JvmStatic
        fun withOptions(
            state: OrderPaymentSelectionState,
            newSelectableOptions: ViewModelMarker,
            newCategoryOptions: ViewModelMarker
        ): OrderPaymentSelectionState {
            // Copy the existing state with new options
            return OrderPaymentSelectionState(
                newSelectableOptions,
                newCategoryOptions,
                state.selectedPaymentInstrument,
                state.isUserAGuest,
                state.stepNumber
            )
        }
    }
}
