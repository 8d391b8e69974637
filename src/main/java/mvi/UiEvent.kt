package mvi

import app.events3.SerializableUiState

// The screens' event types under the names their fragments import from `mvi`; each is the type that the fragment
// base the importer extends hands to its handler.

/**
 * The event that app.register.StatefulComposeFragment hands to handleEvent (EditPaymentCardFragment,
 * PaymentCompleteInformationFragment).
 */
typealias UiEvent = SerializableUiState

/** The event that base.BaseComposeFragment hands to handleEvent (TableEntryFragment). */
typealias ViewEvent = event.UiEvent
