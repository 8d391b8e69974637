package events

import app.base.BaseUiEvent

/**
 * A failure shown to the user with a retry action; [onRetry] runs when the user asks to try again
 * (HomeViewModel sends it when the home fails to load).
 */
class ErrorEvent(val onRetry: () -> Unit) : BaseUiEvent()
