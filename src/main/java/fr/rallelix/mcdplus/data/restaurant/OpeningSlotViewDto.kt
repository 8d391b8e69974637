package fr.rallelix.mcdplus.data.restaurant

import kotlinx.serialization.Serializable

/**
 * Opening slot
 */
@Serializable
data class OpeningSlotViewDto(
    val day: Int,
    val beginHour: String,
    val endHour: String,
    val slotDetails: List<OpeningSlotDetailsViewDto>,
)
