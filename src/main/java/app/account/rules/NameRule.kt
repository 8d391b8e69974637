package app.account.rules

/** The last name's rules as the name change's view model keys them (NameValidationViewModel.validateName). */
enum class NameRule {
    LENGTH,
    SPECIAL_CHARS,
}
