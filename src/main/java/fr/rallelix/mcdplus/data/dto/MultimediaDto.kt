/*
 * Holds one media record and turns a chosen entry's url into a full url, adding
 * AppConfig.baseUrl() in front of relative paths.
 */
package fr.rallelix.mcdplus.data.dto

import app.config.AppConfig

import kotlinx.serialization.Serializable

@Serializable
data class MultimediaDto(
    val id: Int? = (Math.random() * Int.MAX_VALUE).toInt(),
    val ref: String? = null,
    val label: String? = null,
    val mineType: String? = null,
    val url: String? = null,
    val originalFileName: String? = null,
    val activationDate: String? = null,
    val expirationDate: String? = null,
    val types: List<String>? = emptyList(),
)

/**
 * first media url with prefix
 */
fun firstFullMediaUrl(multimedia: List<MultimediaDto>?): String? {
    /**
     * Only the first entry is used; if its url is null, the result is null.
     */
    val media = multimedia?.firstOrNull() ?: return null
    return media.fullMediaUrl()
}

fun firstFullMediaUrlWithPictureType(
    multimedia: List<MultimediaDto>?,
    pictureType: String = "mobile",
): String? {
    // An entry whose types is null is treated as having no types, so it is skipped.
    val media = multimedia?.firstOrNull { (it.types ?: emptyList()).contains(pictureType) } ?: return null
    return media.fullMediaUrl()
}

/**
 * Full media url
 *
 * @return url with prefix
 */
fun MultimediaDto.fullMediaUrl(): String? {
    val rawUrl = url ?: return null

    // A url such as "/img/a.png" gets the base url in front; any url starting with "http",
    // including https, is returned unchanged.
    return if (rawUrl.startsWith("http")) rawUrl else AppConfig.baseUrl() + rawUrl
}
