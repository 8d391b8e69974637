/*
 * A one-time UI event to open one news item, compared and hashed only through that item's own
 * equals and hashCode.
 */
package app.home.actions

import app.base.BaseUiEvent
import fr.rallelix.mcdplus.domain.news.NewsItem

class OpenNews(
    val news: NewsItem
) : BaseUiEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenNews) return false
        if (news != other.news) return false
        return true
    }

    override fun hashCode(): Int {
        return news.hashCode()
    }

    override fun toString(): String {
        return "OpenNews(news=" + news + ")"
    }
}
