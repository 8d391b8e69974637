package homeevents

import app.base.BaseUiEvent

/**
 * The home needs a signed-in customer; the home's event handler (CustomerService, login-result branch) tracks
 * it and opens the login screen (R.id.navigate_to_login).
 * No compiled file sends it yet: the handler's branch is the only evidence of its meaning.
 */
data object LoginRequired : BaseUiEvent()
