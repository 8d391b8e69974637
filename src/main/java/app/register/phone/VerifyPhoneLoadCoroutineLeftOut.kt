// Left out of the build (build/left-out.txt): the first commit's lines that VerifyPhoneLoadCoroutine.kt no longer
// holds (5 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// VerifyPhoneLoadCoroutine.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 13e44594, 960aaef6, 60345975.
package app.register.phone
import app.logging.Logger
suspend fun PhoneBirthdayViewModel.loadPhoneState() {
    val currentBirthDate = user.birthDate?.let { localDate ->
        try {
        } catch (e: DateTimeParseException) {
            Logger.error(e)
        }
    }.orEmpty()
    updateState(
        uiState = copyState(currentState)
    )
}
suspend fun PhoneBirthdayViewModel.submitCurrentState() {
    val currentState = currentState() ?: run {
        Logger.warn(
        )
    }
}
