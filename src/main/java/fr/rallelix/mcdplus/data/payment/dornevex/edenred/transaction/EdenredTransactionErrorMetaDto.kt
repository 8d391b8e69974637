/*
 * Wraps the required messages list; getEdenredError reads only its first entry.
 */
package fr.rallelix.mcdplus.data.payment.dornevex.edenred.transaction

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class EdenredTransactionErrorMetaDto(
    val messages: List<EdenredTransactionErrorMessageDto>
)
