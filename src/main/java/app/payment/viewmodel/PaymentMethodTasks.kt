@file:Suppress("UNCHECKED_CAST")

package app.payment.viewmodel

import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import payment.selection.LoadedState

/*
 * PaymentMethodViewModel's launched tasks, under the names and constructor forms the view model creates them with
 * (R8 suspend lambdas; their bodies exist nowhere in this package). Written (inferred) from the view model, its
 * state (payment.selection: LoadingState, LoadedState(instrument)) and the slot where the choice of a payment method
 * keeps a balance's instrument (AncvChecker, isSupplementary = true).
 */

/**
 * Kind 1 (refreshState, a balance is pending): the balance's chosen instrument is loaded, none when nothing was
 * chosen yet. Kind 2 (no balance pending, the constructor's other path): the same load, so that the screen leaves
 * its loading state (it reports the missing balance itself).
 */
class AnimationBookingDetailsLayout(
    private val viewModel: PaymentMethodViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(completion)

    private fun run() {
        when (kind) {
            1, 2 -> viewModel.uiState.value =
                LoadedState(viewModel.ancvChecker.chosenInstrument(true) as? PaymentInstrument.Active)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}

/** onDeleteInstrument: the balance's instrument is let go, the screen then shows none chosen. */
class AuthRepository(
    private val viewModel: PaymentMethodViewModel,
    private val instrument: PaymentInstrument.Active,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(completion)

    private fun run() {
        val current = viewModel.uiState.value
        if (current is LoadedState && current.paymentInstrument == instrument) {
            viewModel.uiState.value = LoadedState(null)
        }
    }
}
