package app.order.geofencing

import app.ui2.StringUtils2

/**
 * A new order created from the click-and-ready opt-in, with its eat experience (BaseGeofencingViewModel). The eat
 * experience is a String as the other eat-type events carry their mode (inferred: the policy member that gives it,
 * getEatExperience, exists nowhere). No tracker maps it yet.
 */
data class OrderCreated(val eatExperience: String) : StringUtils2()
