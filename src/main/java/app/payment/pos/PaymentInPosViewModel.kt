package app.payment.pos

import app.concurrency.ErrorHandlingViewModel
import app.events3.UiState

/**
 * The view model of paying at the restaurant's till (point of sale). MainActivity holds it for the
 * whole session, so the events it sends reach the main view model (MainActivityHandler type 6)
 * whichever screen started the payment. Errors get the default handling.
 */
class PaymentInPosViewModel : ErrorHandlingViewModel() {
    override suspend fun onError(throwable: Exception, stage: UiState): Boolean = false
}
