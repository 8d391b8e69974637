package app.holders

import java.time.format.DateTimeFormatter
import java.time.format.ResolverStyle
import kotlin.math.min

object DateNormalizer {
    /**
     * STRICT resolving with the "uuuu" year rejects impossible dates such as 31022023 instead of
     * adjusting them.
     */
    val FORMATTER = DateTimeFormatter.ofPattern("ddMMuuuu").withResolverStyle(ResolverStyle.STRICT)

    /**
     * Normalizes a date text input. Tries to validate as much as possible while still supporting
     * users typing sequentially. Make sure you pass in the old version of `this` if it does
     * not look sequential!
     *
     * @param this the old version
     * @param newDate the new version with any supported separators
     * @return `this` if garbage, otherwise the digits of `newDate`, at most eight
     */
    @Suppress("unused")
    internal fun String.normalizeDate(newDate: String): String {
        // Remove any separators users may have typed
        val target = newDate
            .filter(Char::isDigit)
            .take(8)
        // If the text was sequentially typed, try to validate each part one by one
        if (this.length <= newDate.length) {
            // Validate day
            val dayValid = runCatching {
                // A lone first digit passes only if it is 0 to 3, since it could still become a
                // day like 30. Two digits must be 1..31.
                target.take(2).takeIf(CharSequence::isNotEmpty)?.run {
                    if (length < 2) {
                        this[0].digitToInt() <= 3
                    } else {
                        toInt() in 1..31
                    }
                } ?: true
            }.getOrDefault(false)

            // Validate month
            val monthValid = dayValid && runCatching {
                // The month is the two digits after the day and is checked only once a third digit
                // exists. For example, "1513" fails because month 13 is out of range.
                target.takeIf { it.length > 2 }?.run { substring(2, min(length, 4)) }?.run {
                    if (length < 2) {
                        this[0].digitToInt() <= 1
                    } else {
                        toInt() in 1..12
                    }
                } ?: true
            }.getOrDefault(false)

            // If validation failed, return original
            if (!monthValid) return this
        }
        // Shorter input, such as a deletion, skips validation so users can always erase.
        return target
    }
}
