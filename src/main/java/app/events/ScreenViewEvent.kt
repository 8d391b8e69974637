package app.events

/**
 * The order recap's screen (OrderRecapSuspendAction). No tracker maps it yet.
 */
data object ScreenViewEvent : UserEvent()
