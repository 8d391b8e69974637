package app.startup

import app.base.BaseUiEvent

/** Opens the app's default screen again (a new start of the main activity). */
data object OpenDefaultScreen : BaseUiEvent()
