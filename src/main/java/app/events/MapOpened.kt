package app.events

import app.ui2.StringUtils2

/**
 * The restaurant list's map opened (RestaurantsStateObserver). No tracker maps it yet.
 */
data object MapOpened : StringUtils2()
