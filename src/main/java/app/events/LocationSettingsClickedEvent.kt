package app.events

import app.ui2.StringUtils2

/**
 * The permission screen's link to the location settings (DispatchingFunctionReference). No tracker maps it yet.
 */
data object LocationSettingsClickedEvent : StringUtils2()
