package deletion

import app.events3.SerializableUiState
import app.state.viewmodel.EmptyParcelable
import app.state.viewmodel.SingletonParcelable
import app.state.viewmodel.StateViewModel

/**
 * The leave-the-programme screen's view model under the name its fragment gives it: app.state.viewmodel's
 * StateViewModel, the class the first commit builds with the leaving use case (app.di6.DefinitionFactory2 kind 10:
 * the saved state, LoyaltyEnrollUseCase, the tracker).
 */
typealias FidelityDeletionViewModel = StateViewModel

/** The membership is gone: the screen leaves the settings. */
data object DeletionConfirmed : SerializableUiState()

/**
 * The member confirmed (written from the screen's button, app.ui3.FidelityDeletion). Inferred: while the membership
 * is deleted the state is EmptyParcelable (the screen shows it is working, and a second tap does nothing), then
 * SingletonParcelable again and [DeletionConfirmed]; a failure goes to the view model's onError (the state back to
 * SingletonParcelable, the default error message).
 */
fun StateViewModel.confirmDeletion() {
    if (stateStore.getState() is EmptyParcelable) return
    launch {
        setState(EmptyParcelable.EMPTY)
        repository.enroll()
        setState(SingletonParcelable)
        emit(DeletionConfirmed)
    }
}
