package fr.rallelix.mcdplus.data.news.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A section of the content API (news, loyalty highlights ...) with its items.
 */
@Keep
@Serializable
data class Thesaurus(
    val id: String,
    val title: String,
    @SerialName("items")
    val news: List<RemoteNews>,
)
