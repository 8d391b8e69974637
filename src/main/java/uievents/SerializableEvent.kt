package uievents

import app.events3.SerializableUiState

/**
 * The event that app.register.StatefulComposeFragment hands to onEvent, under the name PodsFragment imports.
 */
typealias SerializableEvent = SerializableUiState
