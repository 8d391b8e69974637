package app.register

import app.ui.datemask.DateMaskWatcher
import app.validation.FormatValidator
import com.md.mcdonalds.gomcdo.R
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The rules that the phone and birth date request (job 16) and the registration check an entry with before its
 * confirm button turns on: PhoneRules over FormatValidator (a mobile number of 10 digits starting 06 or 07), and
 * BirthDateValidator over BirthdateParser (a date as "MM/yyyy" or six digits, more than 15 years ago).
 */
class PhoneAndBirthDateRulesTest {

    private val phone = PhoneRules(FormatValidator())
    private val birthDate = BirthDateValidator()

    private fun phoneOk(number: String) = phone.validatePhoneNumber(number).getValue(R.string.register_invalid_phone_format)

    private fun dateRules(entry: String) =
        birthDate.validateBirthDate(entry).let { it.getValue(R.string.register_birthdate_valid_format) to it.getValue(R.string.register_birthdate_age_valid) }

    private fun monthYear(date: LocalDate) = date.format(DateTimeFormatter.ofPattern("MM/yyyy"))

    /** Each of the three conditions refuses a number on its own; a leading space fails the prefix, not the length. */
    @Test
    fun aNumberFailsOnLengthPrefixDigitsOrALeadingSpace() {
        assertEquals(true, phoneOk("0611223344"))
        assertEquals(false, phoneOk("061122334"))
        assertEquals(false, phoneOk("0811223344"))
        assertEquals(false, phoneOk("06112233a4"))
        assertEquals(false, phoneOk(" 611223344"))
    }

    /** Text that is neither form, and a month out of range (the parser's error path), fail both rules. */
    @Test
    fun anUnreadableDateFailsBothRules() {
        assertEquals(false to false, dateRules("1990"))
        assertEquals(false to false, dateRules("13/1990"))
    }

    /** The six-digit form is read as month then year. */
    @Test
    fun sixDigitsAreAMonthAndAYear() {
        assertEquals(true to true, dateRules("031990"))
    }

    /** Exactly 15 years (180 months) is not enough; a month more is. */
    @Test
    fun theAgeMustBeMoreThanFifteenYears() {
        val fifteenYearsAgo = LocalDate.now().minusYears(15).withDayOfMonth(1)
        assertEquals(true to false, dateRules(monthYear(fifteenYearsAgo)))
        assertEquals(true to true, dateRules(monthYear(fifteenYearsAgo.minusMonths(1))))
    }

    /** As it is typed, the birth date's mask (DateMaskWatcher) drops a year digit that starts no year 19xx or 20xx. */
    @Test
    fun theMaskDropsAYearThatNoBirthYearStartsWith() {
        val mask = DateMaskWatcher()
        mask.onTextChanged("123", 0, 0, 1)
        assertEquals("12/", mask.lastText)
        mask.onTextChanged("12/18", 0, 0, 1)
        assertEquals("12/1", mask.lastText)
        mask.onTextChanged("12/19", 0, 0, 1)
        assertEquals("12/19", mask.lastText)
    }
}
