// Left out of the build (build/left-out.txt): the first commit's lines that RestaurantDetailViewModel.kt no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// RestaurantDetailViewModel.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 960aaef6.
package app.navigation7
import app.analytics.AnalyticsTracker
import app.logging.Logger3
class RestaurantDetailViewModel(
) : ErrorHandlingViewModel(savedStateHandle, InitialState), NewsNavigationListener {
    override suspend fun onError(throwable: Exception, uiState: UiState): Boolean {
        Logger3.e(throwable, "Restaurant detail error : ${throwable.message})")
    }
}
