package homeevents

import app.base.BaseUiEvent

/**
 * The account entry was tapped with the customer's [login]; the home's event handler (CustomerService) opens the
 * account sign-in screen with it (String: inferred).
 * No compiled file sends it yet: the handler's branch is the only evidence of its meaning.
 */
data class LoginClicked(val login: String) : BaseUiEvent()
