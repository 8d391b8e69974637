/*
 * Combines the main choice state with an optional supplementary choice state.
 */
package app.coroutines3

data class ValroVelState(
    val mainPaymentInstrumentChoiceState: ChoiceState,
    val supplementaryPaymentInstrumentChoiceState: SupplementaryPaymentInstrumentChoiceState?
)
