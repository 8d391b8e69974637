// Left out of the build (build/left-out.txt): the first commit's lines that RegisterViewModel.kt no longer holds (3
// lines), moved here unchanged, in the declarations they stood in. Why: lines of RegisterViewModel.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 15e00707.
package app.ui.navigation
import app.analytics.AnalyticsTracker
class RegisterViewModel(
    private val analytics: AnalyticsTracker
) : ViewModel() {
    private val restaurantState = MutableStateFlow<Restaurant?>(null)
}
