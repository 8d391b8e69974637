/*
 * Immutable value for one payment card: its number in several forms, its expiry month and year,
 * its type, and an optional CVV, holder name and postal code.
 */
package fr.rallelix.mcdplus.domain.payment.model

import androidx.annotation.Keep

@Keep
data class CreditCard constructor(
    val cardNumber: String,
    val cvv: String? = null,
    val cardType: CardType?,
    val expiryMonth: Int,
    val cardholderName: String? = null,
    val expiryYear: Int,
    val formattedCardNumber: String,
    val lastFourDigitsOfCardNumber: String,
    val redactedCardNumber: String? = null,
    val postalCode: String? = null
)
