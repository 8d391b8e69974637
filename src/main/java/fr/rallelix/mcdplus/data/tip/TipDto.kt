package fr.rallelix.mcdplus.data.tip

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * A tip as the catalog, restaurant and order APIs send it. A missing priority reads as -1.
 */
@Keep
@Serializable
data class TipDto(
    val id: Int,
    val title: String,
    val text: String,
    val legalNotice: String?,
    val theme: String?,
    val mediaUrl: String?,
    val priority: Int = -1,
)
