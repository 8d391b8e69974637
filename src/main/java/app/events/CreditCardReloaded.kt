/*
 * amount is kept as a String; this class parses or checks nothing.
 */
package app.events

import app.ui2.StringUtils2

data class CreditCardReloaded(val amount: String) : StringUtils2()
