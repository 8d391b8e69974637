/*
 * Holds the order details of a history entry, with a required restaurant id and an optional
 * channel.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MembershipHistoryOrderDto(
        @Json(name = "restaurantId")
        val restaurantId: Int,
        @Json(name = "channel")
        val channel: String?
)
