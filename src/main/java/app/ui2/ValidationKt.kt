/*
 * Checks pass when the string holds at least 3 or 16 digits.
 */
package app.ui2

fun isValidCvv(cvv: String): Boolean =
    cvv.filter { it.isDigit() }.take(3).count() == 3

fun isValidCardNumber(cardNumber: String): Boolean =
    cardNumber.filter { it.isDigit() }.take(16).count() == 16
