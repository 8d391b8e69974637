/*
 * A serializable ingredient entry with a reference, a title and an optional picture.
 */
package fr.rallelix.mcdplus.data.contentstack.models

import androidx.annotation.Keep

import kotlinx.serialization.Serializable

@Keep
@Serializable
data class IngredientContentStack(
    val ref: String,
    val title: String,
    val picture: PictureContentStack?,
) {
    companion object
}
