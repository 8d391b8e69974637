/*
 * Cleans card form input by keeping only digits and capping the length at three for CVV, sixteen
 * for the number and four for expiry, where the month is also checked.
 */
package payment.card

object CardInputSanitizer {
    fun sanitizeCvv(cvv: String): String = cvv.filter { it.isDigit() }.take(3)

    fun sanitizeCardNumber(cardNumber: String): String = cardNumber.filter { it.isDigit() }.take(16)

    fun sanitizeExpiry(oldExpiry: String, newExpiry: String): String {
        val cleaned = newExpiry.filter { it.isDigit() }.take(4)
        val isDeleting = oldExpiry.length > newExpiry.length
        // The month part is only checked while typing, never while deleting.
        val isMonthValid = isDeleting ||
            cleaned.take(2).takeIf { it.isNotEmpty() }?.let { monthDigits ->
                if (monthDigits.length < 2) {
                    monthDigits[0].digitToInt() <= 1
                } else {
                    monthDigits.toInt() in 1..12
                }
            } ?: true

        // An invalid month rejects the whole edit. For example, going from "1" to "13" keeps "1",
        // and a first digit of 2 is refused.
        return if (isMonthValid) cleaned else oldExpiry
    }
}
