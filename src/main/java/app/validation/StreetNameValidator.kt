package app.validation

import app.misc.LambdaDispatcher
import app.ui.input.DispatchingFunction1
import java.util.regex.Pattern

/**
 * Validator for street name strings.
 */
internal class StreetNameValidator {

    /**
     * Same rule as city names: one or more letters, accented letters, whitespace or hyphens,
     * nothing else.
     */
    val pattern: Pattern
        = Pattern.compile("^[A-Za-z\u00c0-\u00ff\\s-]+$")

    val rules : Map<Decision,ErrorRule> = mapOf(
        Decision.LENGTH to LambdaDispatcher(3),
        Decision.NO_SPECIAL_CHARS to DispatchingFunction1(this, 24)
    )
}
