/*
 * Order part of a history entry: restaurantId is required, while channel may be null.
 */
package fr.rallelix.mcdplus.data.loyalty.model

import kotlinx.serialization.Serializable

@Serializable
data class MembershipHistoryOrderDto(
    val restaurantId: Int,
    val channel: String?,
)
