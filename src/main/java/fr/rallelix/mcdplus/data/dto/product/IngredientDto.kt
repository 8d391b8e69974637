/*
 * Serializable ingredient record; only label has a default, so ref, customizable and order must be
 * present when decoded.
 */
package fr.rallelix.mcdplus.data.dto.product

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class IngredientDto(
    val ref: String,
    val label: String = "",
    val customizable: Boolean,
    val order: Int,
)
