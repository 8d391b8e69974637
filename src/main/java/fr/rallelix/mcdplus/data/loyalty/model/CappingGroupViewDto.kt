/*
 * Serializable record pairing a capping group's id with its maximum limit value.
 */
package fr.rallelix.mcdplus.data.loyalty.model

import kotlinx.serialization.Serializable

@Serializable
internal data class CappingGroupViewDto(
    val id: String,
    val maxLimitValue: Int,
)
