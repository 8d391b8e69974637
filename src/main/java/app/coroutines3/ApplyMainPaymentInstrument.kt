/*
 * Collects the main instrument's loading flow. Each emitted instrument, possibly null, is stored
 * as a loaded selection, and the entered amount is cleared when it differs from the instrument
 * captured before loading began.
 */
package app.coroutines3

import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument
import kotlinx.coroutines.flow.update
import payment.selection.LoadedState

class ApplyMainPaymentInstrument(
    val model: InitialState,
    val activePaymentInstrument: PaymentInstrument.Active?
) : suspend (PaymentInstrument.Active?) -> Unit {

    override suspend operator fun invoke(value: PaymentInstrument.Active?) {
        model.selectionFlow.update { LoadedState(value) }
        // A different instrument invalidates the amount entered so far
        if (value != activePaymentInstrument) {
            model.enteredAmount.update { null }
        }
    }

}
