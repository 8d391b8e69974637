/*
 * amount stays a String; this class applies no numeric rule.
 */
package app.events

import app.ui2.StringUtils2

data class ReloadAmountSelected(val amount: String) : StringUtils2()
