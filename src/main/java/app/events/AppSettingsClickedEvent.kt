package app.events

import app.ui2.StringUtils2

/**
 * The permission screen's link to the app's system settings (DispatchingFunctionReference). No tracker maps it yet.
 */
data object AppSettingsClickedEvent : StringUtils2()
