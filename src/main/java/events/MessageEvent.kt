package events

import app.base.BaseUiEvent

/**
 * A message shown to the user, with an optional title (HomeViewModel sends one when the loyalty
 * program is unavailable). Unlike app.events.MessageEvent, an analytics content event, this is a
 * screen event sent through the view model's event channel.
 */
data class MessageEvent(val message: String, val title: String?) : BaseUiEvent()
