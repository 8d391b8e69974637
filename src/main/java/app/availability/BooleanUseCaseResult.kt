package app.availability

import app.base.BaseUiEvent

/**
 * The yes/no outcome of a use case, sent as an event: MainActivity hands [value] on to its main
 * view model (MainActivityHandler, the branch for the till payment view model's events).
 */
data class BooleanUseCaseResult(val value: Boolean) : BaseUiEvent()
