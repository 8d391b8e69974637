package app.coroutine.state

import app.loyalty2.LoyaltyViewModel2
import app.loyalty2.WalletState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class StateSyncSuspendLambda(
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val stateKind: Int,
) : suspend (CoroutineScope) -> Unit {

    // Runs the sync routine selected by stateKind against its view model.
    override suspend fun invoke(scope: CoroutineScope) {
        // A target that does not match its kind fails the cast with ClassCastException.
        when (stateKind) {
            6 -> syncWallet(target as LoyaltyViewModel2)
        }
    }

    private suspend fun syncWallet(viewModel: LoyaltyViewModel2) {
        val current = viewModel.stateStore.state
        if (current is WalletState) {
            val hasEnrolled = viewModel.loyaltyProvider.hasEnrolled().first()
            viewModel.setState(current.copy(visible = hasEnrolled))
        }
    }
}
