/*
 * Collects the supplementary instrument's loading flow. Each emitted instrument, possibly null,
 * replaces the supplementary selection as a loaded state, and the entered amount is left
 * untouched.
 */
package app.coroutines3

import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument
import kotlinx.coroutines.flow.update
import payment.selection.LoadedState

class ApplySupplementaryPaymentInstrument(
    val model: InitialState
) : suspend (PaymentInstrument.Active?) -> Unit {

    override suspend operator fun invoke(paymentInstrument: PaymentInstrument.Active?) {
        model.supplementarySelection.update { LoadedState(paymentInstrument) }
    }

}
