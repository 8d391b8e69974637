/*
 * extraParams is a star-projected Map, so its keys and values read as Any?.
 */
package app.events

import app.ui2.StringUtils2

data class GiftCardBuyShown(
    val amount: String,
    val programName: String,
    val programType: String,
    val extraParams: Map<*, *>
) : StringUtils2()
