/*
 * Serializable facility with its opening slots and its open, displayable and status flags; no
 * field has a default.
 */
package fr.rallelix.mcdplus.data.restaurant

import kotlinx.serialization.Serializable

@Serializable
data class FacilityDto(
    val label: String,
    val openedNow: Boolean,
    val ref: String,
    val openingHours: List<OpeningSlotViewDto>,
    val customerDisplayable: Boolean,
    val status: Boolean
)
