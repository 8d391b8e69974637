package bk

import app.events.UserEvent

/**
 * The loyalty settings screen (FidelitySettingsFragment). No tracker maps it yet.
 */
data object FidelitySettingsDisplayed : UserEvent()
