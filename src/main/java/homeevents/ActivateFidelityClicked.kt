package homeevents

import app.base.BaseUiEvent

/**
 * The loyalty programme activation was asked for on the home; the home's event handler (CustomerService) opens the
 * activation screen (action_homeFragment_to_activateAccountFidelityFragment).
 * No compiled file sends it yet: the handler's branch is the only evidence of its meaning.
 */
data object ActivateFidelityClicked : BaseUiEvent()
