/*
 * A condition that carries one error message as its only data.
 */
package app.booking2

import app.navigation5.AbstractCondition

data class Error(val message: String) : AbstractCondition()
