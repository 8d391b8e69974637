/*
 * params is a star-projected Map, so entries read back as Any?.
 */
package app.events

import app.ui2.StringUtils2

data class RewardsActivated(val params: Map<*, *>) : StringUtils2()
