// Left out of the build (build/left-out.txt): the first commit's lines that RegisterFidelityViewModel.kt no longer
// holds (6 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// RegisterFidelityViewModel.kt edited so that it compiles. The commits that changed the
// file give the proof for each: a0a2f047, e7855ad3.
package app.parcel2
import app.analytics.AnalyticsTracker
import app.sets.EmptyCoroutineContext2
class RegisterFidelityViewModel(
) : ErrorHandlingViewModel(
    initialState        =             RegisterFidelityState(
        phoneRules               =             EmptyCoroutineContext2,
    ),
    4 ) {
    override suspend fun onError(exception: Exception, state: UiState): Boolean {
        this.sendEvent(
            ErrorState( error = getResourceString( id = R.string.error_activate_loylaty_account ) )
        )
    }
}
