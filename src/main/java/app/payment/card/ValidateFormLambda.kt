/*
 * Recomputes whether the card form can be registered or submitted. It first launches a SuspendTask
 * in the view model's scope with the current brands, the card number and resetFlag. It then
 * validates the view model's uiState and stores canRegister and canSubmit in a new state that
 * carries that same form.
 */
package app.payment.card

import androidx.compose.foundation.SuspendTask
import androidx.lifecycle.viewModelScope
import app.priberix.StringUtils2
import app.ui2.isValidCardNumber
import app.ui2.isValidCvv
import coroutines.CoroutineLauncher
import payment.card.CardInputSanitizer

class ValidateFormLambda(
    private val viewModel: PaymentCardRegistrationViewModel,
    private val resetFlag: Boolean
) {
    suspend
    operator fun invoke() {
        val cardRegistrationState = viewModel.stateHolder.state as? CardRegistrationState
            ?: return
        val paymentCardRegistrationUiModel = cardRegistrationState.paymentCardRegistrationUiModel
        val cardNetworks = paymentCardRegistrationUiModel.cardBrands
        // The card number given to the task comes from the stored state's formState, while the
        // checks below read viewModel.uiState.
        CoroutineLauncher.launch(
            coroutineScope = viewModel.viewModelScope,
            block = SuspendTask(
                viewModel,
                cardNetworks,
                cardRegistrationState.formState.cardNumber,
                resetFlag,
                null
            )
        )

        val formState = viewModel.uiState
        // Card number, CVV and a four-digit expiry must all be valid
        val isDataComplete = formState.cardNumber.isValidCardNumber() && formState.cvv.isValidCvv() &&
            CardInputSanitizer.sanitizeExpiry("", formState.expiry).length == 4
        // A blank name blocks submission only for signed-in users.
        val nameNotEmpty = !StringUtils2.isBlank(formState.name)
        val isGuestAllowed = paymentCardRegistrationUiModel.isUserAGuest

        // canRegister needs complete card data only, and canSubmit also needs a non-blank name
        // unless the user is a guest. For example, a guest with complete data and a blank name
        // gets both flags true.
        viewModel.setState(
            CardRegistrationState(
                paymentCardRegistrationUiModel = paymentCardRegistrationUiModel.copy(
                    canRegister = isDataComplete,
                    canSubmit = (nameNotEmpty || isGuestAllowed) && isDataComplete
                ),
                formState = formState
            )
        )
    }
}
