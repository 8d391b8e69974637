package app.events

import app.ui2.StringUtils2

/**
 * Click and collect chosen as the eat type (DalleBexViewModel). No tracker maps it yet.
 */
data object ClickAndCollectEvent : StringUtils2()
