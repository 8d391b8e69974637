package app.coroutines

import fr.rallelix.mcdplus.domain.news.NewsItem
import news.NewsUseCase

/**
 * The home's news (news.NewsUseCase, which nothing implemented). Written from its Koin definition
 * (app.di4.ServiceDefinitionsB kind 12: NewsFetcher(NewsSource, FavoriteNewsFilter)); the body is inferred: the
 * news the filter loads, those of the customer's favourite restaurant and of every restaurant, each marked when it
 * is the favourite's (the home shows the published ones, newest first). The source is the repository the filter
 * reads too.
 */
class NewsFetcher(
    private val newsSource: NewsSource,
    private val favoriteNewsFilter: FavoriteNewsFilter,
) : NewsUseCase {
    override suspend fun getNews(): List<NewsItem> = favoriteNewsFilter.loadFavoriteNews()
}
