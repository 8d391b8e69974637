/*
 * Re-reads guest status from sessionChecker and writes it into the UI model's isUserAGuest,
 * pairing it with the view model's current uiState. It does nothing unless the state is a
 * CardRegistrationState.
 */
package app.payment.card

class UpdateGuestFlagLambda(private val viewModel: PaymentCardRegistrationViewModel) {
    suspend
    operator fun invoke() {
        val currentState = viewModel.stateHolder.state as? CardRegistrationState ?: return
        val isNowUserIsGuest = viewModel.sessionChecker.isGuest()
        val updatedState = CardRegistrationState(
            paymentCardRegistrationUiModel = currentState.paymentCardRegistrationUiModel.copy(
                isUserAGuest = isNowUserIsGuest
            ),
            formState = viewModel.uiState
        )
        viewModel.setState(updatedState)
    }
}
