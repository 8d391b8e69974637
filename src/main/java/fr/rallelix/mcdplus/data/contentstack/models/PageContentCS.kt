/*
 * Serializable holder for a page's optional rich text, read from the "rich_text" JSON key.
 */
package fr.rallelix.mcdplus.data.contentstack.models

import androidx.annotation.Keep

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class PageContentCS (
    @SerialName("rich_text")
    val richText: RichTextCS? = null
) {
    companion object
}
