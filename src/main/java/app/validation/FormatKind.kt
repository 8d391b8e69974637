package app.validation

/**
 * The phone number rules of FormatValidator (one: a 10-digit number starting with 06 or 07).
 * PhoneRules maps each to its error message, exhaustively.
 */
enum class FormatKind {
    VALID_FORMAT,
}
