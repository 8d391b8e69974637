package app.validation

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
        // app.misc.LambdaDispatcher kind 3 (left out with that R8-merged class's other kinds): a trimmed length of 1
        // to 29.
        Decision.LENGTH to { name: String -> name.trim().length > 0 && name.trim().length < 30 },
        // app.ui.input.DispatchingFunction1 kind 24 (the class exists nowhere; read from its receiver and the
        // rule's name): the name matches the pattern above.
        Decision.NO_SPECIAL_CHARS to { name: String -> pattern.matcher(name).matches() }
    )
}
