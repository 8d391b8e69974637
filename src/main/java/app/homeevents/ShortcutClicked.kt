package homeevents

import app.base.BaseUiEvent

/**
 * A home shortcut was tapped; the home's event handler (CustomerService) opens the shortcut screen.
 * No compiled file sends it yet: the handler's branch is the only evidence of its meaning.
 */
data object ShortcutClicked : BaseUiEvent()
