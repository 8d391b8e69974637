package app.account.fields

/** Which name the name change edits (NameValidationViewModel.createUiState: the first name's row or the last name's). */
enum class NameField {
    FIRSTNAME,
    LASTNAME,
}
