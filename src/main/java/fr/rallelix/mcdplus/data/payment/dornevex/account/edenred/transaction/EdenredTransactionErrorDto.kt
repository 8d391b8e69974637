/*
 * Edenred failure response body whose meta messages are turned into a domain PaymentException by
 * getEdenredError.
 */
package fr.rallelix.mcdplus.data.payment.dornevex.account.edenred.transaction

import androidx.annotation.Keep
import fr.rallelix.mcdplus.domain.payment.PaymentException
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import kotlinx.serialization.Serializable
import app.payment.checkout.EdenredDailyLimitReached
import app.payment.checkout.InsufficientBalance

@Keep
@Serializable
data class EdenredTransactionErrorDto(
    val meta: EdenredTransactionErrorMetaDto,
) {
    // Only the first message's code decides which payment error is reported.
    internal fun getEdenredError(): PaymentException {
        // An empty message list gives null here, which falls through to the generic exception.
        val code = meta.messages.firstOrNull()?.code
        // INVALID_AMOUNT maps to insufficient Edenred balance and LIMIT_EXCEEDED to the daily
        // limit; UNKNOWN and null both give a PaymentException with no argument.
        return when (code) {
            EdenredTransactionErrorCodeDto.INVALID_AMOUNT -> PaymentException(InsufficientBalance(PaymentType.DorneVex.Edenred))
            EdenredTransactionErrorCodeDto.LIMIT_EXCEEDED -> PaymentException(EdenredDailyLimitReached)
            else -> PaymentException()
        }
    }
}
