package analytics

import app.events.UserEvent

/** The leave-the-programme screen (FidelityDeletionFragment, on each resume). No tracker maps it yet. */
data object ScreenViewed : UserEvent()
