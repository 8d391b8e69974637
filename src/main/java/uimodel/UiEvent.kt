package uimodel

/** The event that app.register.StatefulComposeFragment hands to handleEvent, under the name
 *  PaymentCardRegistrationFragment imports (as mvi.UiEvent). */
typealias UiEvent = app.events3.SerializableUiState
