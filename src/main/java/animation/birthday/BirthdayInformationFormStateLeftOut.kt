// Left out of the build (build/left-out.txt): the first commit's lines that BirthdayInformationFormState.kt no
// longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// BirthdayInformationFormState.kt edited while it waits to come in (it is left out too). The commits that changed
// the file give the proof for each: 960aaef6.
package animation.birthday
import logging.Logger3
data class BirthdayInformationFormState(
) : BookingFormState() {
	fun validateAge(date: String): AgeError = run {
		if (result == AgeError.COMPLETE_DATE) {
			try {
			} catch (exc: Throwable) {
				Logger3.e(exc, "verify age error : ${exc.message}")
			}
		}
	}
}
