/*
 * Catalog item that wraps one news item. Equality, hashing and the text form rely only on that
 * news, so two wrappers of equal news are equal.
 */
package app.news2

import catalog.CatalogItem
import fr.rallelix.mcdplus.domain.news.NewsItem

internal class OpenNews(val news: NewsItem) : CatalogItem {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OpenNews) {
            return false
        }
        return this.news == other.news
    }

    override fun hashCode(): Int {
        return this.news.hashCode()
    }

    override fun toString(): String {
        return "OpenNews(news=${this.news})"
    }
}
