/*
 * Screen state: the news items shown and a loading flag.
 */
package app.news2

import fr.rallelix.mcdplus.domain.news.NewsItem

data class NewsState(
    val newses: List<NewsItem> = emptyList(),
    val isLoading: Boolean = false,
    ) {
}
