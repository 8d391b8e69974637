package app.notifications2

import app.events3.SerializableUiState

/**
 * The events of the older notifications screen's view model (CustomerNotFoundChecker), which exist nowhere; written
 * from their senders and their reader (ManageNotificationsObserver).
 */

/** A preference was saved (app.webbridge.SessionLambda sends it); the screen says "updated_preferences". */
object ProfileUpdated : SerializableUiState() {
    private fun readResolve(): Any = ProfileUpdated
}

/** The observer's name for the same event (its snackbar is the saved preferences' one). */
typealias CoordinatesDto = ProfileUpdated

/** The backend knows no such customer (CustomerNotFoundChecker.onError); the screen says "customer_not_found". */
object AncvErrorCode : SerializableUiState() {
    private fun readResolve(): Any = AncvErrorCode
}

/** CustomerNotFoundChecker.onError's call: the event goes to the screen on the view model's event channel. */
internal fun CustomerNotFoundChecker.reportError(event: SerializableUiState) = sendEvent(event)
