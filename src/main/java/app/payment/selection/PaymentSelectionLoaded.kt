/*
 * Loaded state of payment selection. It holds the order information, whether the sale conditions
 * were accepted, and the payment instrument choice state that canContinue uses to decide whether
 * the flow may proceed.
 */
package app.payment.selection

import app.coroutines3.LoadedChoiceState
import app.coroutines3.ValroVelState
import app.order.checkout.OrderInformation

data class PaymentSelectionLoaded(
    val orderInformation: OrderInformation,
    val hasAcceptedSaleConditions: Boolean,
    val valroVelState: ValroVelState,
) : PaymentViewState() {
    fun canContinue(): Boolean {
        val instrumentsState = valroVelState
        // When isPaymentRequired is true, the result is true and no instrument checks are made.
        return if (orderInformation.paymentDetails.isPaymentRequired) {
            true
        } else {
            val mainState = instrumentsState.mainPaymentInstrumentChoiceState
            // Otherwise the main choice must be a LoadedChoiceState holding a non-null instrument;
            // a loading or absent choice gives false.
            if (mainState !is LoadedChoiceState) return false
            val mainInstrument = mainState.paymentInstrument
            if (mainInstrument == null) return false
            // With no supplementary choice state the result is true. When one is present, it must
            // have an active instrument.
            val supplementaryState = instrumentsState.supplementaryPaymentInstrumentChoiceState ?: return true
            val supplementaryInstrument = supplementaryState.paymentInstrumentState
            supplementaryInstrument?.getActiveInstrument() != null
        }
    }

    /**
     * The text is labelled Loaded, not the class name.
     */
    override fun toString(): String =
        "Loaded(orderInformation=" + orderInformation + ", hasAcceptedSaleConditions=" + hasAcceptedSaleConditions +
            ", valroVelState=" + valroVelState + ")"
}
