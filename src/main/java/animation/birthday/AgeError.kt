package animation.birthday

/**
 * The outcome of checking the child's birth date typed in the birthday booking form
 * (BirthdayInformationFormState.validateAge): nothing typed, fewer than eight characters, eight characters not yet
 * checked, a date that puts the child's age on the slot day outside the restaurant's range, a date that doesn't parse,
 * or a valid date.
 */
enum class AgeError {
    NO_ERROR,
    EMPTY_DATE,
    INCOMPLETE_DATE,
    COMPLETE_DATE,
    DATE_NOT_IN_RANGE,
    INVALID_DATE
}
