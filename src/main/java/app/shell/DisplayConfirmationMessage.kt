/*
 * UI state that carries the text of a confirmation message to display.
 */
package app.shell

import app.events3.SerializableUiState

internal data class DisplayConfirmationMessage(val text: String) : SerializableUiState()
