package app.events

import app.ui2.StringUtils2

/**
 * The click-and-ready opt-in's continue button, with both permissions granted (BaseGeofencingViewModel). No tracker maps it yet.
 */
data object ContinueClicked : StringUtils2()
