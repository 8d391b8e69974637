package app.register

import app.validation.CityNameValidator
import com.md.mcdonalds.gomcdo.R
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The first name's rules that my information's name change (and the registration) checks before its confirm button
 * turns on: FirstNameRules over CityNameValidator, a trimmed length of 1 to 30 and letters (accented ones too),
 * spaces and hyphens only. UserNameUpdateTest covers a digit; these are the length rule's two bounds and the
 * characters that pass.
 */
class FirstNameRulesTest {

    private val rules = FirstNameRules(CityNameValidator())

    private fun check(name: String) =
        rules.validateFirstName(name).let { it.getValue(R.string.firstname_rules_length) to it.getValue(R.string.firstname_rules_no_special_chars) }

    /** Spaces alone have no length once trimmed. */
    @Test
    fun blanksAreNoName() {
        assertEquals(false to true, check("   "))
    }

    /** Thirty letters pass, thirty-one fail the length rule. */
    @Test
    fun thirtyLettersAtMost() {
        assertEquals(true to true, check("a".repeat(30)))
        assertEquals(false to true, check("a".repeat(31)))
    }

    /** Accented letters, a hyphen and a space are allowed characters. */
    @Test
    fun accentsHyphensAndSpacesPass() {
        assertEquals(true to true, check("Zoé-Anaïs Hélène"))
    }
}
