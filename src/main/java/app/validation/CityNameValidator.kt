package app.validation

import app.misc.LambdaDispatcher
import app.ui.input.DispatchingFunction1
import java.util.regex.Pattern

/**
 * Validator for city name strings.
 */
class CityNameValidator {

    /**
     * Whole string must be letters, Latin-1 accented letters, whitespace or hyphens; an empty
     * string never matches.
     */
    val pattern: Pattern
        = Pattern.compile("^[A-Za-z\u00c0-\u00ff\\s-]+$")

    val rules : Map<CheckoutJob,ErrorRule> = mapOf(
        CheckoutJob.LENGTH to LambdaDispatcher(2),
        CheckoutJob.NO_SPECIAL_CHARS to DispatchingFunction1(this, 23)
    )
}
