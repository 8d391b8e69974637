/*
 * Carries restaurant identifiers, read from the JSON field "refs" into restaurantsIds.
 */
package fr.rallelix.mcdplus.data.restaurant.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RestaurantsListDto(
    @SerialName("refs") val restaurantsIds: List<String>
)
