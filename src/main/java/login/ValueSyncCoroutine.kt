/*
 * Holds the coroutine body launched for one event: it picks the event's text by variant and passes
 * it, with the SnackbarHostState, to showText.
 */
package login

import alert.AlertData
import app.events.MessageEvent
import kotlinx.coroutines.CoroutineScope
import app.feature2.Error
import app.events3.SerializableUiState as UiEvent
import androidx.compose.material3.SnackbarHostState
import app.ui.components.showText

// Shows the text carried by an event; the variant tells which event type it is.
class ValueSyncCoroutine(
    val scope: SnackbarHostState,
    val state: UiEvent,
    val variant: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * The coroutineScope argument is not used. The work is done by showText, called within this
     * suspend call.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The variant must match the event's real type: 0 for MessageEvent, 1 for Error, and any
        // other value for AlertData. A mismatch makes the cast throw a ClassCastException. A null
        // AlertData message is shown as an empty string.
        when (variant) {
            0 -> showText(
                message = (state as MessageEvent).content.toString(),
                scope = scope
            )

            1 -> showText(
                message = (state as Error).message,
                scope = scope
            )

            else -> showText(
                message = (state as AlertData).message ?: "",
                scope = scope
            )
        }
    }
}
