// Left out of the build (build/left-out.txt): the first commit's lines that StateUpdateCoroutine.kt no longer holds
// (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of StateUpdateCoroutine.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 13e44594.
package app.register.phone
suspend fun PhoneBirthdayViewModel.updateStateWithPhone(
) {
    updateState(uiState = copyState(state, phone = phone))
}
suspend fun PhoneBirthdayViewModel.updateStateWithBirthDate(
) {
    updateState(uiState = copyState(state, birthDate = birthDate))
}
