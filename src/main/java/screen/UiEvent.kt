package screen

import app.events3.SerializableUiState

/** A screen's one-off event under the name FidelityDeletionFragment's onEvent gives it: the base's SerializableUiState. */
typealias UiEvent = SerializableUiState
