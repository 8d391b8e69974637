package jx

import app.base.BaseUiEvent

// The shrunk package name of `event`: the UI event base under the names FidelityDeletionFragment and the legacy
// ParkingSpaceEntryFragment import.

typealias Event = BaseUiEvent

typealias UiEvent = BaseUiEvent
