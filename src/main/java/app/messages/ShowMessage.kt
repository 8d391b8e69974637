package app.messages

import app.base.BaseUiEvent

/**
 * A short confirmation to show the user: MainActivity shows [message] in a snackbar above the
 * bottom bar (MainActivityHandler type 5, for the payment view model's events).
 */
data class ShowMessage(val message: String) : BaseUiEvent()
