package valrovel

import paymentstate.PaymentSectionState
import app.events3.UiState

/**
 * Each field drives one card in UserValroVelScreen.
 */
internal data class UserValroVelState(
    val registeredValroVelState: PaymentSectionState,
    val paymentCategoriesState: PaymentSectionState
) : UiState()
