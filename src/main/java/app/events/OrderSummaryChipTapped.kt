/*
 * One Boolean; instances are equal exactly when selected matches.
 */
package app.events

import app.ui2.StringUtils2

data class OrderSummaryChipTapped(val selected: Boolean) : StringUtils2()
