package app.startup

import app.base.BaseUiEvent

/** Opens the eat type chooser for the chosen restaurant, the recap mode set back to its start. */
data object NavigateToDalleBexChooser : BaseUiEvent()
