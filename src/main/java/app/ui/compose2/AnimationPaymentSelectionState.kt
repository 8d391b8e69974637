/*
 * Screen state: the user's instrument and category load states and the selected instrument,
 * possibly null.
 */
package app.ui.compose2

import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument
import valrovel.UserValroVelState
import app.events3.UiState

internal data class AnimationPaymentSelectionState(
    val userValroVelState: UserValroVelState,
    val selectedPaymentInstrument: PaymentInstrument?
) : UiState()
