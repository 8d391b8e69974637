package fr.rallelix.mcdplus.data.news.model

import fr.rallelix.mcdplus.domain.news.DialogNews
import fr.rallelix.mcdplus.domain.news.LinkNews
import fr.rallelix.mcdplus.domain.news.NewsInvalidException
import fr.rallelix.mcdplus.domain.news.NewsItem
import logging.Logger

/**
 * Maps the content API's news sections (Thesaurus) to the news items of the home and news screens. Written: the
 * class exists nowhere; NewsRepository and NewsListMapper call mapFromRemote, and its Koin definition builds it
 * on the media base URL. The mapping is inferred from the two sides' fields: a relative image path is put on the
 * media base URL (as FidelityMapper does for the loyalty items of the same API), an item that goes straight to its
 * link (directAccess) is a LinkNews, any other a DialogNews opened in a sheet with its optional button, and the
 * item's activation date is its publication date.
 */
class NewsMapper(private val mediaUrl: String) {

    /**
     * Every section's items, in order. An item without an id or a title is invalid: it is logged and left out,
     * and the others are kept.
     */
    fun mapFromRemote(thesaurus: List<Thesaurus>): List<NewsItem> =
        thesaurus.flatMap { section ->
            section.news.mapIndexedNotNull { index, news ->
                try {
                    mapFromRemote(news, index)
                } catch (e: NewsInvalidException) {
                    Logger.d(e)
                    null
                }
            }
        }

    private fun mapFromRemote(news: RemoteNews, position: Int): NewsItem {
        val id = news.id ?: throw NewsInvalidException("News without id in section position $position")
        val title = news.title?.takeIf { it.isNotBlank() } ?: throw NewsInvalidException("News $id without title")
        // A missing publicationOnMobile counts as published, as for the loyalty items.
        val published = news.publicationOnMobile != false
        return if (news.directAccess == true) {
            LinkNews(
                id = id,
                title = title,
                summary = news.summary,
                content = news.content.orEmpty(),
                urlImageBanner = news.bannerUrl(),
                urlButton = news.urlButton,
                categoryId = news.categoryId,
                position = position,
                published = published,
                restaurantRefs = news.restaurantRefs.orEmpty(),
                webview = news.webview == true,
                publicationDate = news.activationDate,
            )
        } else {
            DialogNews(
                id = id,
                title = title,
                summary = news.summary,
                content = news.content.orEmpty(),
                urlImageBanner = news.bannerUrl(),
                urlButton = news.urlButton,
                categoryId = news.categoryId,
                position = position,
                published = published,
                restaurantRefs = news.restaurantRefs.orEmpty(),
                buttonTitle = news.buttonTitle,
                hasButton = news.buttonPresent == true,
                webview = news.webview == true,
                publicationDate = news.activationDate,
            )
        }
    }

    private fun RemoteNews.bannerUrl(): String? =
        urlImageBanner?.let { image -> if (image.startsWith("http")) image else mediaUrl + image }
}
