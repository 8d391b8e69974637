package events

import app.events3.SerializableUiState

/**
 * The event that app.register.StatefulComposeFragment hands to handleEvent, under the name
 * PaymentValidationFragment imports.
 */
typealias UiState = SerializableUiState
