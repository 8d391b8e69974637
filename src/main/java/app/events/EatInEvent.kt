package app.events

import app.ui2.StringUtils2

/**
 * Eat-in chosen as the eat type (DalleBexViewModel). No tracker maps it yet.
 */
data object EatInEvent : StringUtils2()
