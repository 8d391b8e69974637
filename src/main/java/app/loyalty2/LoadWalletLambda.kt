package app.loyalty2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The wallet load that [LoyaltyViewModel2.reload] launches, built as (viewModel, false, null); that
 * is its only creator (reload is called when the wallet tutorial is dismissed and from the account
 * screen's kind-1 action).
 *
 * Inferred (no file holds this body under any name): the load puts the given flag into the
 * wallet state's isLoaded and keeps the rest of the state. reload passes false, so the wallet
 * shows as not loaded again until it is marked loaded; app.booking.BookingSuspendLambda kind 4 is
 * the block that sets isLoaded back to true on the same view model.
 */
class LoadWalletLambda(
    private val viewModel: LoyaltyViewModel2,
    private val isLoaded: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val current = viewModel.stateStore.state
        // A state other than WalletState is left as it is.
        if (current is WalletState) {
            viewModel.setState(current.copy(isLoaded = isLoaded))
        }
    }
}
