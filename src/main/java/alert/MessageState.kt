package alert

import app.events3.SerializableUiState
import app.events.CatalogRequest

/** An error that cannot be retried: a message, under a title when there is one. */
class MessageState(
    val message: CharSequence,
    val title: CharSequence? = null,
) : SerializableUiState(), CatalogRequest
