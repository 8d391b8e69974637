/*
 * Holds one userRef string, with value-based equality from the data class.
 */
package app.events

import app.ui2.StringUtils2

data class RegisterFidelity(val userRef: String): StringUtils2()
