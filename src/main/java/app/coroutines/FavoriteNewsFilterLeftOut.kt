// Left out of the build (build/left-out.txt): the first commit's lines that FavoriteNewsFilter.kt no longer holds
// (6 lines), moved here unchanged, in the declarations they stood in. Why: lines of FavoriteNewsFilter.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 363dce48, 5017b848, 960aaef6, 60345975.
package app.coroutines
import app.logging.Logger3
import app.ui.sendValueCopy
class FavoriteNewsFilter(
) {
    companion object {
        fun applyFavorite(item: NewsItem, favId: String): NewsItem? = when (item) {
            is DialogNews -> item.copy(isFavorite  = item.restaurantRefs.contains(favId))
            is LinkNews   -> item.copy(isFavorite  = item.restaurantRefs.contains(favId))
        }
    }
    suspend fun loadFavoriteNews(): ArrayList<NewsItem> {
        Logger3.instance.log("restaurant fav : $favId")
        return ArrayList<NewsItem>().also { out ->
            sendValueCopy(cached, favId).forEach { item -> applyFavorite(item, favId)?.let(out::add) }
        }
    }
}
