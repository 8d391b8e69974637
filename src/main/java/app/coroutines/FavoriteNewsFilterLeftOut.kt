// Left out of the build (build/left-out.txt): the first commit's lines that the built FavoriteNewsFilter.kt no longer
// holds (8 lines), moved here unchanged, in the declarations they stood in. Why: lines edited so that it compiles:
// the logger and Store 4's get under their library names, the news items' favourite flag under its name
// (inFavoriteRestaurant), and its restaurant slot: app.restaurant.RestaurantRepository exists nowhere under that
// sense (its other importers search restaurants), the favourite restaurant is restaurant.RestaurantRepository's
// getFavorite. The commits that changed the file give the proof for each: 363dce48, 5017b848, 960aaef6, 60345975.
package app.coroutines
import app.logging.Logger3
import app.ui.sendValueCopy
import app.restaurant.RestaurantRepository
class FavoriteNewsFilter(
) {
    companion object {
        fun applyFavorite(item: NewsItem, favId: String): NewsItem? = when (item) {
            is DialogNews -> item.copy(isFavorite  = item.restaurantRefs.contains(favId))
            is LinkNews   -> item.copy(isFavorite  = item.restaurantRefs.contains(favId))
        }
    }
    suspend fun loadFavoriteNews(): ArrayList<NewsItem> {
        val favId = useCase.getFavoriteRestaurant()?.id.orEmpty()
        Logger3.instance.log("restaurant fav : $favId")
        return ArrayList<NewsItem>().also { out ->
            sendValueCopy(cached, favId).forEach { item -> applyFavorite(item, favId)?.let(out::add) }
        }
    }
}
