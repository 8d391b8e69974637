package app.compose.wrappers

/**
 * The email and phone screens' state (EmailViewModel.uiState, app.chat.viewmodel.ChatViewModel.uiState: open, as
 * the phone screen's LoadedState is in another package): [Loading] until the first combined value,
 * then [Loaded]. isButtonEnabled and isLoading are the two flags every state of the user-information
 * screens carries (Loaded overrides them).
 */
abstract class AnimationBookingDetailsLayout {
    abstract val isButtonEnabled: Boolean
    abstract val isLoading: Boolean
}

/**
 * The start value of EmailViewModel.uiState, before the email and the loading flag are combined;
 * the screen shows only its header then. Inferred: nothing can be validated yet, so the button is
 * off, and the state counts as loading.
 */
object Loading : AnimationBookingDetailsLayout() {
    override val isButtonEnabled: Boolean = false
    override val isLoading: Boolean = true
}
