/*
 * StringUtils2 subclass carrying a required shippingMode; instances compare by that value.
 */
package app.events

import app.ui2.StringUtils2

data class DeliveryEligibilityError(val shippingMode: String) : StringUtils2()
