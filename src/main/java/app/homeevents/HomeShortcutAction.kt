package homeevents

import app.base.BaseUiEvent

/**
 * A home shortcut action was chosen; the home's event handler (CustomerService) opens it (openShortcut).
 * No compiled file sends it yet: the handler's branch is the only evidence of its meaning.
 */
data object HomeShortcutAction : BaseUiEvent()
