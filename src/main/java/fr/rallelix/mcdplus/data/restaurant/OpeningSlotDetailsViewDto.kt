package fr.rallelix.mcdplus.data.restaurant

import kotlinx.serialization.Serializable

/**
 * Opening slot details
 */
@Serializable
data class OpeningSlotDetailsViewDto(
    val beginHour: String,
    val endHour: String,
)
