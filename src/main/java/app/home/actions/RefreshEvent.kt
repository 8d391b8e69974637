package app.home.actions

import app.base.BaseUiEvent

/**
 * Home action asking for the home to be loaded again (sent in place of opening a game while the
 * home is still loading).
 */
data object RefreshEvent : BaseUiEvent()
