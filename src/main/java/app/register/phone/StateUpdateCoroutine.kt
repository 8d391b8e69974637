/*
 * Each helper replaces the view model's state with copyState of the given state, passing only the
 * phone or only the birth date.
 */
package app.register.phone

suspend fun PhoneBirthdayViewModel.updateStateWithPhone(
    state: AuthRepository,
    phone: String?
) {
    setState(copyState(state, phone = phone))
}

suspend fun PhoneBirthdayViewModel.updateStateWithBirthDate(
    state: AuthRepository,
    birthDate: String?
) {
    setState(copyState(state, birthDate = birthDate))
}
