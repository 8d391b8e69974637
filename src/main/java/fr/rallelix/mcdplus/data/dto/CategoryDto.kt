/*
 * Serializable form of a catalog category as decoded from input; the defaults let pictures,
 * facility and tips be omitted.
 */
package fr.rallelix.mcdplus.data.dto

import fr.rallelix.mcdplus.data.dto.product.ErrorProductAvailabilityStatusDto
import fr.rallelix.mcdplus.data.tip.TipDto
import kotlinx.serialization.Serializable

/**
 * Pictures defaults to an empty list but may still hold null, so readers must handle both.
 */
@Serializable
data class CategoryDto(
    val ref: String,
    val title: String,
    val description: String?,
    val signature: Boolean,
    val pictures: List<MultimediaDto>? = emptyList(),
    val facilityId: Int = 0,
    val nonAvailabilityReasons: ErrorProductAvailabilityStatusDto?,
    val workingHoursRefs: List<String>?,
    val nextAvailabilityDate: String?,
    val customInfo: String?,
    val tips: List<TipDto> = emptyList(),
)
