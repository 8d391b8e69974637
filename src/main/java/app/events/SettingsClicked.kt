package app.events

import app.ui2.StringUtils2

/**
 * The click-and-ready opt-in's settings button (GeofencingOptInViewModel). No tracker maps it yet.
 */
data object SettingsClicked : StringUtils2()
