package homeevents

import app.base.BaseUiEvent

/**
 * The home's shortcut to the news list was tapped; the home's event handler (CustomerService) opens it
 * (NavigateToNewsAction). HomeViewModel.onAllNewsClicked, the news carousel's see-all, sends it (inferred: the
 * handler's no-argument home directions are the news list's).
 */
data object ShortcutClicked : BaseUiEvent()
