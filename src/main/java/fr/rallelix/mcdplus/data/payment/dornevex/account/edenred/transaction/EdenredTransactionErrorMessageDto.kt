/*
 * One message inside an Edenred failure meta; a missing code field decodes as UNKNOWN.
 */
package fr.rallelix.mcdplus.data.payment.dornevex.account.edenred.transaction

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class EdenredTransactionErrorMessageDto(
    val code: EdenredTransactionErrorCodeDto = EdenredTransactionErrorCodeDto.UNKNOWN,
)
