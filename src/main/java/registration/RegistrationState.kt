package registration

/**
 * What a failed registration came to, as RegistrationViewModel.onRegistrationError maps the
 * exception: an account that exists already or waits for its activation (by e-mail), a first name
 * or an e-mail the server turned down, or an error of any other kind. The view model turns each
 * into its effect and field errors.
 */
sealed class RegistrationState

/** The first name was turned down; [firstNameError] is the message resource shown for it. */
data class InvalidFirstNameState(
    val firstNameError: Int,
) : RegistrationState()

/** The e-mail was turned down; [message] is the server's, when it gave one. */
data class InvalidEmailState(
    val message: String?,
) : RegistrationState()

/** Any other failure: the generic registration error. */
data object UnknownErrorState : RegistrationState()
