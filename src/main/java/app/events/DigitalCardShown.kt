/*
 * Three non-null strings; cardNumber is kept as text, not a number.
 */
package app.events

import app.ui2.StringUtils2

data class DigitalCardShown(val programType: String, val programLinked: String, val cardNumber: String) : StringUtils2()
