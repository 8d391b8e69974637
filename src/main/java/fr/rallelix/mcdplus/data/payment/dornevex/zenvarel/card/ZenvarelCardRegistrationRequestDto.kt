/*
 * Serializable payload holding the card details for a registration request; restaurantRef defaults
 * to null, so callers may omit it.
 */
package fr.rallelix.mcdplus.data.payment.dornevex.zenvarel.card

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ZenvarelCardRegistrationRequestDto(
    val expirationDate: String,
    val pan: String,
    val cvv: String,
    val restaurantRef: String? = null,
) {
    internal companion object
}
