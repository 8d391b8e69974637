package app.validation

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
        // app.misc.LambdaDispatcher kind 2 (left out with that R8-merged class's other kinds): a trimmed length of 1
        // to 30.
        CheckoutJob.LENGTH to { name: String -> name.trim().length > 0 && name.trim().length <= 30 },
        // app.ui.input.DispatchingFunction1 kind 23 (the class exists nowhere; read from its receiver and the
        // rule's name): the name matches the pattern above.
        CheckoutJob.NO_SPECIAL_CHARS to { name: String -> pattern.matcher(name).matches() }
    )
}
