/*
 * StringUtils2 subclass with a shippingMode that defaults to an empty string when omitted.
 */
package app.events

import app.ui2.StringUtils2

data class LaunchPreparationClick(val shippingMode: String = "") : StringUtils2()
