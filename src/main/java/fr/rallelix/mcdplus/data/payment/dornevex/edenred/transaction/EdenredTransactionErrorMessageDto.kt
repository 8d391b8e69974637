/*
 * One entry of meta.messages; the default lets a message without a code decode as UNKNOWN.
 */
package fr.rallelix.mcdplus.data.payment.dornevex.edenred.transaction

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class EdenredTransactionErrorMessageDto(
    val code: EdenredTransactionErrorCodeDto = EdenredTransactionErrorCodeDto.UNKNOWN
)
