package app.events2

import alert.ErrorAlertState
import alert.MessageState
import alert.RefreshSignal
import app.events.CatalogRequest
import app.ui.components.DeliveryCguParams
import app.ui.components.GenericErrorContent

// Moved, unchanged, out of EventComposables.kt (left out: it is in the Compose compiler's output form) so that
// its callers can come in; it goes back when that file does.

/**
 * MessageState shows a non-retryable error, ErrorAlertState a retryable one with its action, and
 * RefreshSignal clears; other CatalogRequest types change nothing.
 */
fun applyGenericError(
    event: CatalogRequest,
    genericErrorState: DeliveryCguParams
) {
    when (event) {
        is MessageState -> {
            genericErrorState.content = GenericErrorContent(
                title = event.title?.toString() ?: "",
                message = event.message.toString(),
                retryAction = null
            )
            genericErrorState.visible.value = true
            genericErrorState.retryable.value = false
        }

        is RefreshSignal ->
            genericErrorState.clear()

        is ErrorAlertState -> {
            genericErrorState.content = GenericErrorContent(
                title = "",
                message = event.message?.toString() ?: "",
                retryAction = event.retryAction
            )
            genericErrorState.visible.value = true
            genericErrorState.retryable.value = true
        }
    }
}
