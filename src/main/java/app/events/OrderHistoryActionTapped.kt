/*
 * Two non-null strings, action then orderStatus, both part of equals.
 */
package app.events

import app.ui2.StringUtils2

data class OrderHistoryActionTapped(val action: String, val orderStatus: String) : StringUtils2()
