/*
 * Meta block of an Edenred failure; the messages field is required, though the list may be empty.
 */
package fr.rallelix.mcdplus.data.payment.dornevex.account.edenred.transaction

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class EdenredTransactionErrorMetaDto(
    val messages: List<EdenredTransactionErrorMessageDto>,
)
