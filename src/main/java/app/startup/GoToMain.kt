package app.startup

import app.common.mvi.PersonalizeBase

/** Start-up action: the restaurant and the eat type are chosen, so the main screen opens. */
data object GoToMain : PersonalizeBase()
