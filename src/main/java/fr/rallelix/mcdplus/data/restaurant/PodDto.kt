/*
 * Serializable pod description read from the api. Because labelStep1, authorizedTransports,
 * geofencingEnable and restaurantDescription have defaults, a payload may leave them out.
 */
package fr.rallelix.mcdplus.data.restaurant

import fr.rallelix.mcdplus.data.dto.DalleBexDto
import fr.rallelix.mcdplus.data.dto.TransportDto
import kotlinx.serialization.Serializable

@Serializable
data class PodDto(
    val reference: String,
    val wording: String,
    val labelStep1: String = "",
    val labelEmail: String,
    val dalleBex: DalleBexDto,
    val available: Boolean,
    val order: Int,
    val authorizedTransports: List<TransportDto>? = null,
    val geofencingEnable: Boolean = false,
    val restaurantDescription: String? = null
)
