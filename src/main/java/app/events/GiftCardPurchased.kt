/*
 * serviceMode and transactionId are required; the four other strings may be null.
 */
package app.events

import app.ui2.StringUtils2

data class GiftCardPurchased(
    val serviceMode: String,
    val transactionId: String,
    val amount: String?,
    val paymentMode: String?,
    val programName: String?,
    val programType: String?
) : StringUtils2()
