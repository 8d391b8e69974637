package account.delete

import androidx.lifecycle.viewModelScope
import app.events.AccountDeletionScreenViewed
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

// The account deletion view model's actions, written from their callers (AccountDeletionScreen's onStart; the
// confirm button's validateDeletion, whose compiled reference app.animation.ui.ActionDispatcher kind 6 launches
// app.tasks.ViewModelTask kind 10, which exists nowhere). Kept beside the Java view model, whose fields they use.

/** The screen was shown: its screen view is tracked. */
fun AccountDeletionViewModel.onStart() {
    analytics.trackScreen(AccountDeletionScreenViewed)
}

/**
 * The customer confirmed: the account is deleted (ActionInfo.deleteAccount) while the screen shows it is loading,
 * then AccountDeletionConfirm is sent, on which the screen opens the deletion-confirmed screen. A second tap while
 * the deletion runs does nothing; a failed deletion sends nothing.
 */
@Suppress("UNCHECKED_CAST")
fun AccountDeletionViewModel.validateDeletion() {
    val states = stateFlow as MutableStateFlow<AccountDeletionState>
    if (states.value.isLoading) return
    states.value = AccountDeletionState(true, false)
    viewModelScope.launch {
        val deleted = runCatching { dependency.deleteAccount() }.isSuccess
        states.value = AccountDeletionState(false, true)
        // A failed deletion confirms nothing: the screen is usable again for another try.
        if (deleted) eventChannel.send(AccountDeletionConfirm.INSTANCE)
    }
}
