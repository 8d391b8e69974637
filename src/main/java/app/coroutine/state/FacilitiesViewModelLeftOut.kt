// Left out of the build (build/left-out.txt): the first commit's lines that FacilitiesViewModel.kt no longer holds
// (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of FacilitiesViewModel.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// ff8f49c6, 15e00707, 3dfaced0.
package app.coroutine.state
class FacilitiesViewModel internal constructor(
    private val facilitiesRepository: LocalRestaurantSource,
    private val analytics: AnalyticsTracker
) : ErrorHandlingViewModel<UiState, PersonalizeBase>(handle = handle, initialState = EmptyUiState) {
}
