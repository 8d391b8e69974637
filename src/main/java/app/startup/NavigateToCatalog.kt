package app.startup

import app.base.BaseUiEvent

/** The catalog tab was chosen in the bottom bar: MainActivity opens the catalog. */
data object NavigateToCatalog : BaseUiEvent()
