/*
 * Holds a card's expiry, number and security code as serializable strings, with no format checks
 * here.
 */
package fr.rallelix.mcdplus.data.payment.dornevex.zenvarel.transaction

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ZenvarelCardInformationDto(
    val expirationDate: String,
    val pan: String,
    val cvv: String,
) {
    companion object
}
