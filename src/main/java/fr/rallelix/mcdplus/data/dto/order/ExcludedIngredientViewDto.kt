package fr.rallelix.mcdplus.data.dto.order

import fr.rallelix.mcdplus.domain.product.ExcludedIngredientDomain

import kotlinx.serialization.Serializable

/**
 * No defaults here, so decoding fails when either field is absent.
 */
@Serializable
data class ExcludedIngredientViewDto(
    val ingredientRef: String,
    val label: String
)

/** The excluded ingredient of an order item as the domain holds it (OrderItemMapper maps each through it). */
fun toExcludedIngredientDomain(dto: ExcludedIngredientViewDto): ExcludedIngredientDomain =
    ExcludedIngredientDomain(ingredientRef = dto.ingredientRef, label = dto.label)
