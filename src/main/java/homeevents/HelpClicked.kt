package homeevents

import app.base.BaseUiEvent

/**
 * The home's help entry was tapped; the home's event handler (CustomerService) opens the help page (help_url).
 * No compiled file sends it yet: the handler's branch is the only evidence of its meaning.
 */
data object HelpClicked : BaseUiEvent()
