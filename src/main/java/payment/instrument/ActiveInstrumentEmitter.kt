/*
 * Fills the shared resolver's instrument list and option state according to the payment mode, then
 * picks one active instrument and emits it to the collector. The list must be assigned before any
 * lookup reads the lateinit field, and options must be fetched before isUsable checks typed
 * instruments.
 */
package payment.instrument

import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument
import kotlinx.coroutines.flow.FlowCollector

@Suppress("ClassName")
class ActiveInstrumentEmitter(
    private val resolverState: PaymentInstrumentResolver,
    private val dependencies: HomeRepository
) {
    suspend fun emitActiveInstrument(collector: FlowCollector<PaymentInstrument.Active?>) {
        val mode = resolverState.mode

        if (mode is ShowLoadingRequest) {
            resolverState.registeredValroVel = resolverState.getSelectableInstruments(
                resolverState.dependencies,
                mode
            )
        } else {
            resolverState.registeredValroVel =
                resolverState.dependencies.paymentInstrumentRepository.getUserValroVel(false)
        }

        if (mode is ShowLoadingRequest) {
            resolverState.optionsState = dependencies.paymentOptionsResolver.fetchEligibleOptions(
                showLoading = mode.showLoading
            )
        }

        // With loading shown, any lookup failure becomes null; otherwise activeInstrumentOrNull
        // runs its own three-step fallback.
        val active = if (mode is ShowLoadingRequest && mode.showLoading) {
            runCatching {
                resolverState.findDefaultInstrument(true) ?: resolverState.findWalletCard()
            }.getOrNull()
        } else {
            resolverState.activeInstrumentOrNull()
        }

        collector.emit(active)
    }
}
