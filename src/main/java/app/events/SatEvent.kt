package app.events

import app.ui2.StringUtils2

/**
 * Table service chosen as the eat type (DalleBexViewModel). No tracker maps it yet.
 */
data object SatEvent : StringUtils2()
