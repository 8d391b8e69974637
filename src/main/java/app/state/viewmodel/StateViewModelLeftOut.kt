// Left out of the build (build/left-out.txt): the first commit's lines that StateViewModel.kt no longer holds (2
// lines), moved here unchanged, in the declarations they stood in. Why: lines of StateViewModel.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 15e00707.
package app.state.viewmodel
import app.analytics.AnalyticsTracker
class StateViewModel(
    private val repository: LoyaltyEnrollUseCase,
    private val tracker: AnalyticsTracker
) : ErrorHandlingViewModel(handle, SingletonParcelable, 4) {
}
class StateViewModel(
    override suspend fun onError(error: Exception?, state: UiState?): Boolean {
    }
}
