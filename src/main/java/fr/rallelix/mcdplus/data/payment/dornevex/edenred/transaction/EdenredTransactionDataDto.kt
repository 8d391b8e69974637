/*
 * Holds the authorization_id JSON field as authorizationId when decoded with
 * kotlinx.serialization.
 */
package fr.rallelix.mcdplus.data.payment.dornevex.edenred.transaction

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class EdenredTransactionDataDto(
    @SerialName("authorization_id")
    val authorizationId: String
)
