package homeevents

import app.base.BaseUiEvent

/**
 * The game center needs a signed-in customer; the home's event handler (CustomerService) shows the sign-in prompt.
 * No compiled file sends it yet: the handler's branch is the only evidence of its meaning.
 */
data object GameLoginRequired : BaseUiEvent()
