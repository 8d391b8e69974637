package navigation

import fr.rallelix.mcdplus.domain.news.NewsItem

/**
 * What a screen's view model asks of navigation: go to a destination, open a news item, and record
 * an analytics event for an action (HomeViewModel and the home actions call it). The screen that
 * owns the view model provides the implementation.
 */
interface Navigator {
    fun navigate(destination: Any)

    suspend fun openNews(news: NewsItem)

    fun track(event: Any)
}
