/*
 * Serializable record of one nutrient entry: amount per serving and per 100 g, with an optional
 * percent.
 */
package fr.rallelix.mcdplus.data.dto.product

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class NutritionalValueDto(
    val ref: String,
    val label: String,
    val unit: String,
    val value: Double,
    val value100g: Double,
    val percent: Double? = null,
)
