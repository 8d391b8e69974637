package fr.rallelix.mcdplus.data.news.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A news item as the content API sends it. Every field may be absent.
 */
@Keep
@Serializable
data class RemoteNews(
    val id: Int? = null,
    val banner: Boolean? = null,
    val title: String? = null,
    val content: String? = null,
    val summary: String? = null,
    val publicationOnMobile: Boolean? = null,
    val urlImageBanner: String? = null,
    val buttonPresent: Boolean? = null,
    val buttonTitle: String? = null,
    val urlButton: String? = null,
    val directAccess: Boolean? = null,
    @SerialName("categoryID")
    val categoryId: String? = null,
    val webview: Boolean? = null,
    val restaurantRefs: List<String>? = null,
    // The loyalty-featured items also carry their display window (date-time text with an offset) and
    // the product they put forward (its pmix); FidelityMapper.mapFromRemote reads them.
    val activationDate: String? = null,
    val expirationDate: String? = null,
    val pmix: String? = null,
)
