/*
 * A serializable, parcelable NewsItem that adds a webview flag to the shared news fields; @Keep
 * stops code shrinking from removing the class.
 */
package fr.rallelix.mcdplus.domain.news

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Keep
@Serializable
@Parcelize
data class LinkNews(
    override val id: Int,
    override val title: String,
    override val summary: String? = null,
    override val content: String,
    override val urlImageBanner: String?,
    override var urlButton: String?,
    override val categoryId: String?,
    override val position: Int?,
    override val published: Boolean,
    override val restaurantRefs: List<String> = listOf(),
    override val inFavoriteRestaurant: Boolean = false,
    val webview: Boolean,
    override val publicationDate: String? = null,
) : NewsItem()
