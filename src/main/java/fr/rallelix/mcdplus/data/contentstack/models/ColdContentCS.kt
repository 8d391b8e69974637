/*
 * Deserializes a cold-content page and maps it to its domain model through Transformer.
 */
package fr.rallelix.mcdplus.data.contentstack.models

import androidx.annotation.Keep

import app.transform.Transformer

import fr.rallelix.mcdplus.domain.contentstack.models.ColdContentDomain
import fr.rallelix.mcdplus.domain.contentstack.models.PageContentDomain
import fr.rallelix.mcdplus.domain.contentstack.models.RichTextDomain

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Keep
@Serializable
data class ColdContentCS(
    val title: String? = null,
    val url: String? = null,
    val uid: String? = null,
    @SerialName("page_content") val pageContents: List<PageContentCS>? = listOf(),
) : Transformer {
    /**
     * The unchecked cast means requesting anything other than ColdContentDomain fails at the
     * caller. A null pageContents becomes an empty list, and a null richText stays null.
     */
    override fun <R> transform(): R = ColdContentDomain(
        title = title,
        url = url,
        uid = uid,
        pageContents = pageContents?.map {
            PageContentDomain(
                richText = it.richText?.let { RichTextDomain(content = it.content) },
            )
        } ?: listOf(),
    ) as R
}
