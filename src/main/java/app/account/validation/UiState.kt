package app.account.validation

/**
 * The name change's state type (LoadedState extends it; its two overridden members are the ones the shared form
 * layout, app.ui2.UserInformationScreen, reads): the e-mail and phone changes' state base.
 */
typealias UiState = app.compose.wrappers.AnimationBookingDetailsLayout

/**
 * The state before the name's rules are first checked (the view model's first state; its compiled form names it
 * ValidationRules.Initial): the screen shows only its header.
 */
object Initial : UiState() {
    override val isButtonEnabled: Boolean = false
    override val isLoading: Boolean = false
}
