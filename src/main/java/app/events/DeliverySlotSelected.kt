/*
 * Holds two Int indexes as given; this class checks no range.
 */
package app.events

import app.ui2.StringUtils2

data class DeliverySlotSelected(val dayIndex: Int, val slotIndex: Int) : StringUtils2()
