package app.events

import app.ui2.StringUtils2

/**
 * Equality needs both the mode name and shippingMode to match.
 */
data class WithDrawalModeClick(val withDrawalModeName: String, val shippingMode: String): StringUtils2()
