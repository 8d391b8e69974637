/*
 * Serializable error entry with a required type and message.
 */
package fr.rallelix.mcdplus.data.dto.order

import kotlinx.serialization.Serializable

@Serializable
data class OrderCheckErrorDto(
    val type: String,
    val message: String,
)
