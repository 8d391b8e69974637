/*
 * Runs each phone format rule on the number and returns its result keyed by the matching error
 * string resource.
 */
package app.register

import app.validation.FormatKind
import app.validation.FormatValidator
import com.md.mcdonalds.gomcdo.R

class PhoneRules(private val rules: FormatValidator) {

    fun validatePhoneNumber(phoneNumber: String): Map<Int, Boolean> {
        return rules.rules
            .mapValues { currentRule ->
                currentRule.value.invoke(phoneNumber)
            }
            .mapKeys {
                // There is a single case, so every FormatKind must map here for the when to
                // compile.
                when (it.key) {
                    FormatKind.VALID_FORMAT -> R.string.register_invalid_phone_format
                }
            }
    }
}
