/*
 * Runs each first name rule on the name and re-keys each result by the string resource that
 * describes that rule.
 */
package app.register

import app.validation.CityNameValidator
import app.validation.FirstNameRule
import com.md.mcdonalds.gomcdo.R

class FirstNameRules(private val rules: CityNameValidator) {

    fun validateFirstName(firstName: String): Map<Int, Boolean> {
        return rules.rules
            .mapValues { currentRule ->
                currentRule.value.invoke(firstName)
            }
            .mapKeys {
                // With no else branch, this when compiles only while the two cases cover every
                // FirstNameRule.
                when (it.key) {
                    FirstNameRule.LENGTH -> R.string.firstname_rules_length
                    FirstNameRule.NO_SPECIAL_CHARS -> R.string.firstname_rules_no_special_chars
                }
            }
    }
}
