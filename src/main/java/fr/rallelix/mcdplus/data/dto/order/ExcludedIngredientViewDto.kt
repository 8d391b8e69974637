package fr.rallelix.mcdplus.data.dto.order

import kotlinx.serialization.Serializable

/**
 * No defaults here, so decoding fails when either field is absent.
 */
@Serializable
data class ExcludedIngredientViewDto(
    val ingredientRef: String,
    val label: String
)
