/*
 * Two non-null strings; instances are equal when both strings match.
 */
package app.events

import app.ui2.StringUtils2

data class GiftCardBuyStarted(val programName: String, val programType: String) : StringUtils2()
