package app.events

import app.ui2.StringUtils2

/**
 * The click-and-ready opt-in continued without the location permission (BaseGeofencingViewModel). No tracker maps it yet.
 */
data object LocationNotGranted : StringUtils2()
