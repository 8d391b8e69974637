/*
 * Turns a payment selection and an optional user-entered amount into a choice state. An unloaded
 * selection gives UnloadedChoiceState, and a loaded one gives Loaded with an amount.
 */
package app.coroutines3

import fr.rallelix.mcdplus.domain.payment.model.DorneVex
import kotlin.math.min
import payment.selection.LoadedState
import payment.selection.PaymentSelection

class ComputeLoadedPaymentState(
    private val state: PaymentSelection,
    private val enteredAmount: Double?,
    private val model: InitialState
) {

    fun compute(): ChoiceState =
        if (state is LoadedState) {
            when (val paymentInstrument = state.paymentInstrument) {
                else -> {
                    // Without an entered amount, DorneVex uses min(eligible max, balance), so 12.0
                    // and 8.5 give 8.5. Other instruments, including null, use the pre-order
                    // total, and no pre-order gives 0.0.
                    val enteredAmount = enteredAmount ?: when {
                        paymentInstrument is DorneVex ->
                            min(
                                model.preOrder?.calculateMaxDorneVexEligibleAmount() ?: 0.00,
                                paymentInstrument.balance
                            )
                        else -> model.preOrder?.total ?: 0.0
                    }
                    Loaded(
                        paymentInstrument,
                        enteredAmount
                    )
                }
            }
        } else UnloadedChoiceState
}
