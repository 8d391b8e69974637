package app.events

import app.analytics.AudienceTarget
import app.ui2.StringUtils2

/**
 * Information about news opened
 * @property newsId The id for the news
 * @property newsName The name of the news
 * @property targetedContent The audience targeted by the news
 * @property position The position of the news
 * @property maxNews The max number of news
 */
class OpenNews(
    val newsId: Int,
    val newsName: String,
    val targetedContent: AudienceTarget,
    val position: Int,
    val maxNews: Int
) : StringUtils2() {
    /**
     * Every property takes part in equality, so the same news at another position, or with a
     * different maxNews, is a different event.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenNews) return false

        if (newsId != other.newsId) return false
        if (newsName != other.newsName) return false
        if (targetedContent != other.targetedContent) return false
        if (position != other.position) return false
        if (maxNews != other.maxNews) return false

        return true
    }

    override fun hashCode(): Int {
        // An Int's hashCode is the value itself, so newsId seeds the result unchanged before each
        // later field multiplies it by 31.
        var result = newsId.hashCode()
        result = 31 * result + newsName.hashCode()
        result = 31 * result + targetedContent.hashCode()
        result = 31 * result + position.hashCode()
        result = 31 * result + maxNews.hashCode()
        return result
    }

    override fun toString(): String {
        return "OpenNews(newsId=$newsId, newsName=$newsName, targetedContent=$targetedContent, position=$position, maxNews=$maxNews)"
    }
}
