/*
 * Serializable list of remote restaurants; an absent field defaults to an empty list.
 */
package fr.rallelix.mcdplus.data.restaurant

import kotlinx.serialization.Serializable

@Serializable
data class RestaurantResponse(
    val restaurants: List<RemoteRestaurant>? = emptyList()
)
