package alert

import app.events3.SerializableUiState
import app.events.CatalogRequest

/** A failure with nothing specific to say: the screen shows the generic error (title and retry text). */
object RefreshSignal : SerializableUiState(), CatalogRequest
