package app.coroutines

import logging.Logger
import app.register.LazyServices
import app.news.NewsRepository
import restaurant.RestaurantRepository
import com.dropbox.android.external.store4.get
import fr.rallelix.mcdplus.domain.news.DialogNews
import fr.rallelix.mcdplus.domain.news.LinkNews
import fr.rallelix.mcdplus.domain.news.NewsItem

/**
 * Loads news and marks those linked to the user's favorite restaurant.
 */
class FavoriteNewsFilter(
    @JvmField val favoriteNewsDataSource: LazyServices,
    @JvmField val restaurantDataSource:   AuthRepository,
    @JvmField val useCase:        RestaurantRepository,
) {

    companion object {
        /**
         * Copies [item] with its favorite flag set when it references [favId];
         * returns null for news types other than dialog and link news.
         */
        @JvmStatic
        fun applyFavorite(item: NewsItem, favId: String): NewsItem? = when (item) {
            is DialogNews -> item.copy(inFavoriteRestaurant = item.restaurantRefs.contains(favId))
            is LinkNews   -> item.copy(inFavoriteRestaurant = item.restaurantRefs.contains(favId))
            else          -> null
        }
    }

    /**
     * Fetch news and mark those linked to the user's favorite restaurant.
     */
    suspend fun loadFavoriteNews(): ArrayList<NewsItem> {
        // If there is no favorite restaurant, the id becomes an empty string instead of null, so
        // loading continues.
        // The customer's favourite restaurant (restaurant.RestaurantRepository.getFavorite, the session's choice).
        val favId = useCase.getFavorite()?.id.orEmpty()
        Logger.d("restaurant fav : $favId")

        // The repository must be a NewsRepository at runtime, or this cast throws
        // ClassCastException.
        val cached = (restaurantDataSource as NewsRepository).cache

        // Dialog and link news keep their original order, and all other news types are left out.
        return ArrayList<NewsItem>().also { out ->
            cached.get(favId).forEach { item -> applyFavorite(item, favId)?.let(out::add) }
        }
    }

}
