package app.events

import app.ui2.StringUtils2

/**
 * The click-and-ready opt-in continued without the notification permission (BaseGeofencingViewModel). No tracker maps it yet.
 */
data object PermissionNotGranted : StringUtils2()
