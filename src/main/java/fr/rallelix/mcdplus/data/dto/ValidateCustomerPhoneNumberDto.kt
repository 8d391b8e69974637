/*
 * Serializable payload pairing a phone number with its validation code, which is sent under the
 * key token.
 */
package fr.rallelix.mcdplus.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ValidateCustomerPhoneNumberDto(
    val phoneNumber: String,
    @SerialName("token")
    val validationCode: String,
)
