// Left out of the build (build/left-out.txt): the first commit's lines that PhoneBirthdayViewModel.kt no longer
// holds (5 lines), moved here unchanged, in the declarations they stood in. Why: lines of PhoneBirthdayViewModel.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 15e00707, 960aaef6.
package app.register.phone
import app.analytics.AnalyticsTracker
import app.logging.Logger3
class PhoneBirthdayViewModel(
    private val phoneValidator: RestaurantSelector,
) : ErrorHandlingViewModel<SelectionState>(
) {
    fun parseBirthDate(dateString: String): LocalDate {
        return try {
        } catch (e: DateTimeParseException) {
            Logger3.e(e)
        }
    }
    suspend fun fetchVerificationCode(
    ): String {
        return try {
        } catch (e: Throwable) {
            Logger3.e(e)
        }
    }
}
class PhoneBirthdayViewModel(
) : ErrorHandlingViewModel<SelectionState>(
}
