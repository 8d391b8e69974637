/*
 * One Boolean; two instances are equal exactly when opened matches.
 */
package app.events

import app.ui2.StringUtils2

data class DeliveryPlanningToggled(val opened: Boolean) : StringUtils2()
