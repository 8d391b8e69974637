package app.startup

import app.base.BaseUiEvent

/** This version of the app may no longer be used: MainActivity opens the update screen. */
data object UpdateRequired : BaseUiEvent()
