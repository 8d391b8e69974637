/*
 * Serializable request body with a card's expiration date and pan, both as plain strings.
 */
package fr.rallelix.mcdplus.data.payment.dornevex.zenvarel.balance

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ZenvarelCardBalanceRequestDto(
    val expirationDate: String,
    val pan: String,
)
