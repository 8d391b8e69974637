/*
 * Updates the view model's phone number, typed code and screen state from a single string, with
 * mode selecting which of them change.
 */
package app.feature2

import app.events3.UiState

// Mode 0 : enregistre le numéro et réinitialise la saisie ; sinon met à jour le code de l'état courant
class UpdateCodeLambda(
    private val viewModel: RegisterVerifyPhoneViewModel,
    private val code: String,
    private val mode: Int
) {

    suspend fun invokeSuspend(state: UiState) {
        if (mode == 0) {
            viewModel.phoneNumber = code
            // Clearing the typed code along with the state keeps both the field and the state from
            // holding a code for the previous number.
            viewModel.codeState.value = ""
            val newState = RegisterVerifyPhoneState(
                phoneNumber = code,
                validationCode = "",
                isLoading = false
            )
            viewModel.setState(newState)
        } else {
            // If the current state has another type, the new code is dropped and the state is left
            // unchanged.
            val currentState = viewModel.stateFlow.state as? RegisterVerifyPhoneState
            if (currentState != null) {
                viewModel.setState(
                    currentState.copy(
                        validationCode = code
                    )
                )
            }
        }
    }
}
