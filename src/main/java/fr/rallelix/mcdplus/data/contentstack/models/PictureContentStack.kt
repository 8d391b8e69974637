/*
 * Serializable picture reference whose only content is a required url string.
 */
package fr.rallelix.mcdplus.data.contentstack.models

import androidx.annotation.Keep

import kotlinx.serialization.Serializable

@Serializable
@Keep
data class PictureContentStack(
    val url: String,
) {
    companion object
}
