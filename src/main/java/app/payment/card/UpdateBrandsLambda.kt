/*
 * Replaces the card brands in the UI model and keeps the view model's current uiState as the form
 * state. It passes the result to updateState with true, and ignores states that are not a
 * CardRegistrationState.
 */
package app.payment.card

class UpdateBrandsLambda(
    private val viewModel: PaymentCardRegistrationViewModel,
    private val brands: List<String>
) {
    suspend
    operator fun invoke() {
        val uiModel = viewModel.stateHolder.state as? CardRegistrationState
            ?: return
        val updatedUiModel = CardRegistrationState(
            paymentCardRegistrationUiModel = uiModel.paymentCardRegistrationUiModel.copy(
                cardBrands = brands
            ),
            formState = viewModel.uiState
        )
        viewModel.updateState(updatedUiModel, true)
    }
}
