package uistate

import app.events3.SerializableUiState

/**
 * The event that app.register.StatefulComposeFragment hands to handleEvent, under the name CatalogOffersFragment
 * imports.
 */
typealias UiEvent = SerializableUiState
