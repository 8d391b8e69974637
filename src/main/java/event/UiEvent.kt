package event

import app.base.BaseUiEvent

/**
 * An event that a screen's view model sends to its fragment (the `onEvent` / `handleEvent` of
 * base.BaseComposeFragment's subclasses), under the name they import: the project's UI event base, BaseUiEvent,
 * which AnimationBookingSelected extends through this name and the other screens' events extend directly.
 */
typealias UiEvent = BaseUiEvent

/** The same event under the other name its importers use (VehicleChoiceFragment). */
typealias Event = BaseUiEvent
