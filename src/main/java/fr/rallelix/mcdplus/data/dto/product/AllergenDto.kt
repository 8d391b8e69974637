/*
 * Describes a product allergen, labelled in French and English.
 */
package fr.rallelix.mcdplus.data.dto.product

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * No field has a default, so every key is required when decoding.
 */
@Serializable
@Keep
class AllergenDto(
    val ref: String,
    val labelFr: String,
    val labelEn: String,
    val status: AllergenStatusDto,
    val allergenNatures: List<AllergenNatureDto>,
)
