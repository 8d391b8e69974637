/*
 * A singleton NewsItem whose fields hold zero, blank, null or empty values, serializable and
 * parcelable, for places that need a news entry when there is none.
 */
package fr.rallelix.mcdplus.domain.news

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
object EmptyNews : NewsItem() {
    override val id = 0
    override val title = ""
    override val summary: String? = null
    override val content = ""
    override val urlImageBanner = null
    override val urlButton = ""
    override val categoryId: String? = null
    override val position = 0
    /**
     * Unlike the other flags, published is true rather than false.
     */
    override val published = true
    override val inFavoriteRestaurant = false
    override val restaurantRefs: List<String> = emptyList()
    override val publicationDate: String? = null
}
