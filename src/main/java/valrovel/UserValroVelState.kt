package valrovel

import app.viewmodel.ViewModelMarker
import app.events3.UiState

/**
 * Each field drives one card in UserValroVelScreen.
 */
internal data class UserValroVelState(
    val registeredValroVelState: ViewModelMarker,
    val paymentCategoriesState: ViewModelMarker
) : UiState()
