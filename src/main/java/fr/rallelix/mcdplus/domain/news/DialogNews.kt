/*
 * News item shown as a dialog, serializable and parcelable, with button title and webview flags
 * beyond the NewsItem members.
 */
package fr.rallelix.mcdplus.domain.news

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * When kotlinx serialization decodes input that lacks summary, restaurantRefs,
 * inFavoriteRestaurant or publicationDate, it uses their default values.
 */
@Serializable
@Parcelize
@Keep
data class DialogNews(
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
    val buttonTitle: String?,
    val hasButton: Boolean,
    val webview: Boolean,
    override val publicationDate: String? = null,
) : NewsItem(), Parcelable
