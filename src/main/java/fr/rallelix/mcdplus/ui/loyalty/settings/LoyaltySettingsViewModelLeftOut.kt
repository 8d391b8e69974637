// Left out of the build (build/left-out.txt): the first commit's lines that the built LoyaltySettingsViewModel.kt
// no longer holds (5 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of LoyaltySettingsViewModel.kt dropped or edited so that it compiles: they name classes, kinds or library copies
// that the build does not hold under those names. The commits that changed the file give the proof for each:
// 15e00707, b62ef267, 3dfaced0.
package fr.rallelix.mcdplus.ui.loyalty.settings
class LoyaltySettingsViewModel(
    private val tracker: AnalyticsTracker,
) : ViewModel() {
    private val programId: Int = handle["programId"] ?: 0
    private val started = AtomicBoolean(false)
    private val events = Channel<Any>()
    private suspend fun fetchFavoriteRestaurantId(): String {
        return favoriteRestaurantSource.loadUser().favoriteRestaurant?.id
    }
}
