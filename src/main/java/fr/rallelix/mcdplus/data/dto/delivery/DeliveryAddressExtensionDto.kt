/*
 * Holds optional coordinates and contact details for a delivery address; the phone number defaults
 * to null when decoded input leaves it out.
 */
package fr.rallelix.mcdplus.data.dto.delivery

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class DeliveryAddressExtensionDto(
    val latitude: Double?,
    val longitude: Double?,
    val contactFirstname: String?,
    val contactLastname: String?,
    val phoneNumber: String? = null,
)
