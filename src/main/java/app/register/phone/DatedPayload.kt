package app.register.phone

/**
 * Supplies a date string and its map of birth-date rules.
 */
interface DatedPayload {
    val date: String

    val birthdateRules: Map<Int, Boolean>
}
