package app.order.geofencing

import app.ui2.StringUtils2

/**
 * The pod of an existing order chosen in the click-and-ready opt-in (BaseGeofencingViewModel). No tracker maps it yet.
 */
data object PodSelectionCompleted : StringUtils2()
