package analytics

import app.events.UserEvent

/**
 * The loyalty screen (FidelityFragment). No tracker maps it yet.
 */
data object FidelityScreenEvent : UserEvent()
