// Left out of the build (build/left-out.txt): the first commit's lines that the built EmailViewModel.kt no longer
// holds (6 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// EmailViewModel.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: b740f9fd,
// 339aa3ca, 28a11ee4, 44533d36, 15e00707, b62ef267.
package app.compose.wrappers
import app.analytics.AnalyticsTracker
class EmailViewModel(
    private val configRepository: RestaurantSelector,
) : ViewModel() {
    private val emailState = MutableStateFlow("")
    init {
        viewModelScope.launch {
            configRepository.getSelectedRestaurant()?.let { restaurant ->
            }
        }
    }
    suspend fun runEmailEffect() {
        tracker.trackScreen()
    }
    private fun isEmailValid(email: String): Boolean {
        val rules = emailValidators.validate(email)
    }
}
