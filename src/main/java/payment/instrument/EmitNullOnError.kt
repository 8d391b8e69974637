/*
 * Flow error handler for the active instrument: whatever the cause, it emits null instead of
 * rethrowing.
 */
package payment.instrument

import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument
import kotlinx.coroutines.flow.FlowCollector

class EmitNullOnError {
    internal suspend operator fun invoke(collector: FlowCollector<PaymentInstrument.Active?>, cause: Throwable) {
        collector.emit(null)
    }
}
