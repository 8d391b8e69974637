/*
 * One nature of an allergen, listed in AllergenDto.allergenNatures, with French and English
 * labels.
 */
package fr.rallelix.mcdplus.data.dto.product

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
class AllergenNatureDto(
    val ref: String,
    val labelFr: String,
    val labelEn: String,
)
