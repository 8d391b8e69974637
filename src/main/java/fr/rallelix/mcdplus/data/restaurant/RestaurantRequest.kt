/*
 * Pairs a restaurant id with the requested response groups; @Keep keeps it under shrinking.
 */
package fr.rallelix.mcdplus.data.restaurant

import androidx.annotation.Keep
import fr.rallelix.mcdplus.data.dto.ResponseGroupsDto

@Keep
data class RestaurantRequest(
    val restaurantId: String,
    val groups: List<ResponseGroupsDto>,
)
