/*
 * Two non-null strings, paymentMode and cardType, both part of equals.
 */
package app.events

import app.ui2.StringUtils2

data class SavedCardPaymentSucceeded(val paymentMode: String, val cardType: String) : StringUtils2()
