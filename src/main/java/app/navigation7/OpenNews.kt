/*
 * UI event the detail view model emits to open a news article.
 */
package app.navigation7

import app.base.BaseUiEvent
import fr.rallelix.mcdplus.domain.news.NewsItem

data class OpenNews(val news: NewsItem) : BaseUiEvent()
