package app.events

import app.ui2.StringUtils2

/**
 * Delivery chosen as the eat type (DalleBexViewModel). No tracker maps it yet.
 */
data object DeliveryEvent : StringUtils2()
