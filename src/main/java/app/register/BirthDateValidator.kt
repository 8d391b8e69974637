/*
 * Parses a birth date string and returns two checks keyed by string resource ids. Text that does
 * not parse makes both checks false.
 */
package app.register

import app.birthdate.BirthdateParser
import com.md.mcdonalds.gomcdo.R
import java.time.LocalDate
import java.time.Period

class BirthDateValidator {

    fun validateBirthDate(birthDate: String): Map<Int, Boolean> {
        val formatErrorStringResId = R.string.register_birthdate_valid_format
        val ageErrorStringResId = R.string.register_birthdate_age_valid

        val birthdayAge18AndOlderErrorMessage = BirthdateParser.parseBirthdate(birthDate)
            ?.let {
                // True only past 15 whole years: 181 months gives true, and exactly 180 gives
                // false.
                Period.between(it, LocalDate.now()).toTotalMonths() > 12 * 15
            } ?: false
        // True whenever the text parses.
        val formatIsInvalid = BirthdateParser.parseBirthdate(birthDate) != null

        return mapOf(
            formatErrorStringResId to formatIsInvalid,
            ageErrorStringResId to birthdayAge18AndOlderErrorMessage
        )
    }
}
