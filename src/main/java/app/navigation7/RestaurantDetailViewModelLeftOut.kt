// Left out of the build (build/left-out.txt): the first commit's lines that the built RestaurantDetailViewModel.kt
// no longer holds, moved here unchanged, in the declarations they stood in. Why: unread constructor slots and an
// uncalled member whose types exist nowhere, two arguments that the state class names otherwise, and the logger's
// other name (app.logging.Logger3 exists nowhere; logging.Logger is built). The commits that changed the file give
// the proof for each: 960aaef6, and the commit that brought the file in.
package app.navigation7
import app.logging.Logger3
// Unread types that exist nowhere (the favourite's update, its errors and its banner, the session and position
// sources).
import app.events.BannerEffect
import app.location.CoordinatesProvider
import app.refresh.RefreshSignal
import app.session.SessionProvider
import app.ui2.RestaurantUtils
import fidelity.FidelityLoadingError
class RestaurantDetailViewModel(
    // Edited: LoadRestaurantJob (another class of the build) reads it, as the merged job's accessor did.
    private val restaurantUseCase: RestaurantSuggestionFetcher,
    // Unread, or read only by resolveDelivery below; their types exist nowhere.
    private val userSession: SessionProvider,
    private val coordinatesSource: CoordinatesProvider,
) : ErrorHandlingViewModel(savedStateHandle, InitialState), NewsNavigationListener {

    // Called by nothing (private, and no line of the class calls it); its names (RestaurantUtils.updateFavorite,
    // FidelityLoadingError, RefreshSignal, BannerEffect, AnalyticsTracker.show) exist nowhere.
    /**
     * Emits the confirmation request, then the update result. A FidelityLoadingError result
     * triggers a refresh; any other result shows a banner.
     */
    private suspend fun resolveDelivery(restaurant: Restaurant) {
        emit(AskChangeFavoriteRestaurantConfirmation(restaurant))
        val result = RestaurantUtils.updateFavorite(coordinatesSource, restaurant)
        emit(result)
        when (result) {
            is FidelityLoadingError -> emit(RefreshSignal)
            else -> navigator.show(BannerEffect)
        }
    }

    // Edited: the state class Loaded names these two isHappyBirthdayEnabled and isWorkshopEnabled.
    suspend fun loadRestaurant(restaurant: Restaurant, placeId: String?) {
            isHappyBirthdayAvailable = FeatureFlagRegistry.isFeatureEnabled(FeatureFlagKey.HAPPY_BIRTHDAY_FEATURE) && restaurant.facilities.any { it.ref == "16" && it.status },
            isWorkshopAvailable = FeatureFlagRegistry.isFeatureEnabled(FeatureFlagKey.HAPPY_BIRTHDAY_FEATURE) && restaurant.facilities.any { it.ref == "15" && it.status },
    }
    override suspend fun onError(throwable: Exception, uiState: UiState): Boolean {
        Logger3.e(throwable, "Restaurant detail error : ${throwable.message})")
    }
}
