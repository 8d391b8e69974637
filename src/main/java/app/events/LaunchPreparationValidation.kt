/*
 * Holds one shipping mode string; data class equality compares only it.
 */
package app.events

import app.ui2.StringUtils2

data class LaunchPreparationValidation(val shippingMode: String): StringUtils2()
