package app.validation

/**
 * The name rules' keys and the rule itself, which the first commit names and no file holds: the first name's rules
 * (app.register.FirstNameRules) are keyed by FirstNameRule, the same two rules as CityNameValidator's keys
 * (CheckoutJob) and StreetNameValidator's (Decision): one enum under three names.
 */
enum class FirstNameRule {
    LENGTH,
    NO_SPECIAL_CHARS,
}

typealias CheckoutJob = FirstNameRule

typealias Decision = FirstNameRule

/** A rule: whether the entry passes it (the validators' map values, as EmailValidator and FormatValidator type theirs). */
typealias ErrorRule = (String) -> Boolean
