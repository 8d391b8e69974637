/*
 * Holds the restaurant detail screen state and turns user actions into one-off UI events.
 * loadRestaurant builds the Loaded state from a restaurant, the stored current restaurant, the
 * detail mode and feature flags, then may emit an order event. The news callbacks emit navigation
 * events from launched coroutines. onError logs a failure and replaces the state with ErrorState.
 * Helper classes such as the eligibility loader and distance updater read and write this state
 * through its state holder and setState.
 */
package app.navigation7

import androidx.lifecycle.SavedStateHandle
import app.analytics.AnalyticsTracker
import app.concurrency.ErrorHandlingViewModel
import app.events3.UiState
import app.home.actions.NewsNavigationListener
import app.home.actions.NewsState
import logging.Logger
import app.restaurants.RestaurantRepository
import app.restaurants.current
import app.delivery.eligibility.RestaurantSuggestionFetcher
import app.delivery.eligibility.DeliveryCheckService
import featureflags.FeatureFlagKey
import featureflags.FeatureFlagRegistry
import fr.rallelix.mcdplus.domain.news.NewsItem
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import fr.rallelix.mcdplus.ui.restaurants.detail.RestaurantDetailMode
import screencapture.PriorityComparator

class RestaurantDetailViewModel(
    savedStateHandle: SavedStateHandle,
    internal val restaurantUseCase: RestaurantSuggestionFetcher,
    private val restaurantSource: RestaurantRepository,
    private val mode: RestaurantDetailMode,
    private val navigator: AnalyticsTracker,
    val deliveryEligibilityUseCase: DeliveryCheckService,
) : ErrorHandlingViewModel(savedStateHandle, InitialState), NewsNavigationListener {

    suspend fun loadRestaurant(restaurant: Restaurant, placeId: String?) {
        // Compares with the id of the stored current restaurant, or with null when none is stored.
        val sameId = restaurant.id == restaurantSource.current()?.id
        // Outside DefaultMode the restaurant may become favourite; in DefaultMode the restaurant
        // decides, given whether it is already the current one.
        val canBecomeFavorite = if (mode == DefaultMode) restaurant.canBecomeFavorite(sameId) else true
        // Needs both the same id and a RestaurantFavoriteRef mode whose enabled is true; any other
        // mode gives false.
        val canSetToFavorite = sameId && (mode as? RestaurantFavoriteRef)?.enabled == true
        // Only published news, at most three of them
        val news = restaurant.news.filter(NewsItem::published).sortedWith(PriorityComparator()).take(3)
        // The "more" flag counts only published news. For example, with four items of
        // which two are published, two are shown and "more" is false.
        setState(Loaded(restaurant, canBecomeFavorite, canSetToFavorite, NewsState(news, restaurant.news.count(NewsItem::published) > 3, false), mode, true, 
            isHappyBirthdayEnabled = FeatureFlagRegistry.isFeatureEnabled(FeatureFlagKey.HAPPY_BIRTHDAY_FEATURE) && restaurant.facilities.any { it.ref == "16" && it.status },
            isWorkshopEnabled = FeatureFlagRegistry.isFeatureEnabled(FeatureFlagKey.HAPPY_BIRTHDAY_FEATURE) && restaurant.facilities.any { it.ref == "15" && it.status },
            isSelectionInProgress = false))
        // An order path goes straight to ordering at this restaurant
        placeId?.takeIf { it.contains("/commander", ignoreCase = true) }?.let { emit(OrderAtRestaurant(restaurant)) }
    }

    /** The customer's favourite restaurant's ref, for a detail opened without one (LoadRestaurantJob). */
    internal suspend fun favoriteRestaurantId(): String? = restaurantSource.current()?.id

    override fun onNewsSelected(link: String?) {
        // A null link emits nothing.
        launch { link?.let { emit(OpenNewsLink(it)) } }
    }

    override fun onNewsArticleOpened(news: NewsItem) {
        launch { emit(OpenNews(news)) }
    }

    /**
     * A handled error replaces the whole state, so the loaded restaurant is dropped.
     */
    override suspend fun onError(throwable: Exception, uiState: UiState): Boolean {
        Logger.e(throwable, "Restaurant detail error : ${throwable.message})")
        setState(ErrorState)
        return false
    }
}
