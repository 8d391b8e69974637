/*
 * Serializable Edenred transaction data carrying one authorization ID, read from the JSON key
 * authorization_id.
 */
package fr.rallelix.mcdplus.data.payment.dornevex.account.edenred.transaction

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class EdenredTransactionDataDto(
    @SerialName("authorization_id") val authorizationId: String,
)
