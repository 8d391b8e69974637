package app.startup

import app.events3.UiState

/** The main screen's state once the app is ready: the bottom bar's tabs then navigate. */
data object MainStateReady : UiState()
