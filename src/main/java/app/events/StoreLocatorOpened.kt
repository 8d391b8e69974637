package app.events

import app.ui2.StringUtils2

/**
 * The restaurant list opened as the store locator (RestaurantsLoadLambda). No tracker maps it yet.
 */
data object StoreLocatorOpened : StringUtils2()
