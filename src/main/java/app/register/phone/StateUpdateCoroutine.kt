package app.register.phone

/**
 * Rebuilds the UI state from state, overriding only the phone.
 */
suspend fun PhoneBirthdayViewModel.updateStateWithPhone(
    state: AuthRepository,
    phone: String?
) {
    updateState(uiState = copyState(state, phone = phone))
}

suspend fun PhoneBirthdayViewModel.updateStateWithBirthDate(
    state: AuthRepository,
    birthDate: String?
) {
    updateState(uiState = copyState(state, birthDate = birthDate))
}
