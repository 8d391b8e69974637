package state

import app.events3.SerializableUiState

/**
 * The event that app.register.StatefulComposeFragment hands to handleEvent, under the name OrderRecapFragment
 * imports.
 */
typealias ActionInfo = SerializableUiState
