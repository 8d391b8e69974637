package analytics

import app.events.UserEvent

/** The older notifications screen (ManageNotificationsFragment, on each resume). No tracker maps it yet. */
data object ManageNotificationsViewed : UserEvent()
