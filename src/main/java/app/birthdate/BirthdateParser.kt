package app.birthdate

import app.userinfo.BirthDateParser
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.ResolverStyle
import logging.Logger

/**
 * Parses raw birthdate input (6 digits or MM/YYYY) into a [LocalDate].
 */
object BirthdateParser {

    val monthYearRegex = Regex("^\\d{2}/\\d{4}$")
    private val digitsOnlyRegex = Regex("^\\d{6}$")
    /**
     * STRICT rejects out-of-range fields such as month 13 instead of adjusting them, and "uuuu"
     * lets strict parsing work without an era field.
     */
    private val dayMonthYearFormat = DateTimeFormatter.ofPattern("dd/MM/uuuu").withResolverStyle(ResolverStyle.STRICT)

    /**
     * Returns a [LocalDate] when [raw] follows the accepted formats, otherwise `null`.
     */
    fun parseBirthdate(raw: String): LocalDate? {
        val value = raw.trim()
        return try {
            when {
                // A month-year value is read as the first day of that month, so "05/1990" becomes
                // 1990-05-01.
                monthYearRegex.matches(value) -> LocalDate.parse("01/$value", dayMonthYearFormat)
                digitsOnlyRegex.matches(value) -> BirthDateParser.parseBirthDate(value)
                else -> null
            }
        } catch (exception: Exception) {
            // Any parsing exception becomes null, and the untrimmed input is logged.
            Logger.e(exception, "Error parsing birthdate=$raw")
            null
        }
    }
}
