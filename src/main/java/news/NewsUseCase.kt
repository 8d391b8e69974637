package news

import fr.rallelix.mcdplus.domain.news.NewsItem

/**
 * The news items for the home screen, published or not (HomeViewModel keeps the published ones).
 */
interface NewsUseCase {
    suspend fun getNews(): List<NewsItem>
}
