/*
 * Holds a capping group's identifier and its integer maximum limit value, decoded with
 * kotlinx.serialization.
 */
package fr.rallelix.mcdplus.data.dto.product

import kotlinx.serialization.Serializable

@Serializable
data class CappingGroupViewDto(
    val id: String,
    val maxLimitValue: Int,
)
