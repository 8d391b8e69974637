package homeevents

import app.base.BaseUiEvent

/**
 * The home's start entry was tapped; the home's event handler (CustomerService) opens the start screen.
 * No compiled file sends it yet: the handler's branch is the only evidence of its meaning.
 */
data object StartClicked : BaseUiEvent()
