package analytics

import app.events.UserEvent

/**
 * The eat type chooser's screen, with the current restaurant's id (DalleBexChooserDialogFragment; empty when none is
 * chosen). No tracker maps it yet.
 */
data class ScreenViewEvent(val restaurantId: String) : UserEvent()
