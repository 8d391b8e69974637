/*
 * Accepts a string only if, after trimming, it is exactly ten digits starting with 06 or 07; for
 * example " 0712345678 " passes.
 */
package app.validation.phone

import androidx.core.text.isDigitsOnly

object MobileNumberValidator {
    @JvmField
    val mobilePrefixes: List<String> = listOf("06", "07")

    @JvmStatic
    fun isMobileNumber(phoneNumber: String): Boolean {
        val cleaned = phoneNumber.trim()
        return cleaned.isDigitsOnly() &&
            cleaned.length == 10 &&
            mobilePrefixes.any { prefix -> cleaned.startsWith(prefix) }
    }
}
