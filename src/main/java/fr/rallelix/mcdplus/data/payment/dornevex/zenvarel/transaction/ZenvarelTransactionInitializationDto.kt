/*
 * Serializable request that starts a transaction for an order, with an integer amount.
 */
package fr.rallelix.mcdplus.data.payment.dornevex.zenvarel.transaction

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ZenvarelTransactionInitializationDto(
    val amount: Int,
    val orderRef: String,
    val token: String? = null,
    val cardInformation: ZenvarelCardInformationDto? = null,
) {
    companion object
}
