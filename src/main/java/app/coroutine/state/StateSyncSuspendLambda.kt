package app.coroutine.state

import app.startup.IdleState
import app.startup.GoToMain
import app.startup.GoToSelectDalleBex
import app.startup.GoToSelectRestaurant
import app.startup.ReadyState
import app.startup.StartupViewModel
import app.startup.SingletonParcelable2
import app.parcel2.RegisterFidelityState
import app.parcel2.RegisterFidelityViewModel
import app.loyalty2.LoyaltyViewModel2
import app.loyalty2.WalletState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

class StateSyncSuspendLambda(
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val stateKind: Int,
) : suspend (CoroutineScope) -> Unit {

    // Runs the sync routine selected by stateKind against its view model.
    override suspend fun invoke(scope: CoroutineScope) {
        // A target that does not match its kind fails the cast with ClassCastException.
        when (stateKind) {
            1 -> syncDalleBex(target as StartupViewModel)
            4 -> syncRegister(target as RegisterFidelityViewModel)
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

    private suspend fun syncDalleBex(viewModel: StartupViewModel) {
        // Nothing happens until the view model is ready, whatever its current state.
        if (!viewModel.ready) return
        val currentState = viewModel.stateStore.state
        if (currentState !is ReadyState) return
        
        val selectedRestaurant = viewModel.userRepository.pendingRestaurant
        val currentDalleBex = viewModel.sessionSource.dalleBex

        // The restaurant is checked before the eat type, because choosing an eat type needs the
        // selected restaurant.
        if (selectedRestaurant == null) {
            viewModel.setState(ReadyState(SingletonParcelable2))
            viewModel.handleAction(GoToSelectRestaurant)
        } else if (currentDalleBex == null) {
            viewModel.setState(ReadyState(SingletonParcelable2))
            viewModel.handleAction(GoToSelectDalleBex(selectedRestaurant))
        } else {
            viewModel.setState(ReadyState(IdleState))
            viewModel.handleAction(GoToMain)
        }
    }

    private suspend fun syncRegister(viewModel: RegisterFidelityViewModel) {
        val currentState = viewModel.stateStore.state
        if (currentState is RegisterFidelityState) {
            val address = viewModel.addressRepository.observeAddress().firstOrNull()
            val postalCode = address?.postalCode
            // With no address or no postal code, the state is left as it was.
            if (postalCode != null) {
                viewModel.setState(currentState.copy(postalCode = postalCode))
            }
        }
    }
}
