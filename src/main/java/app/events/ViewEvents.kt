package app.events

import app.events3.SerializableUiState
import kotlinx.coroutines.flow.Flow

/**
 * A screen's events as its composables collect them (the delivery terms sheet's CguBottomSheet takes them beside its
 * view model): the view model's one-off events, as app.compose.collectStateAndEvents hands them on. Written: the name
 * existed nowhere; what it carries is inferred from that caller, which reacts to any event.
 */
typealias ViewEvents = Flow<SerializableUiState>
