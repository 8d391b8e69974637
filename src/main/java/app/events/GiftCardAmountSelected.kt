/*
 * amount is a String; no parsing or range rule is applied here.
 */
package app.events

import app.ui2.StringUtils2

data class GiftCardAmountSelected(val amount: String) : StringUtils2()
