/*
 * Turns a decoded error body into a PaymentException by reading the code of the first entry in
 * meta.messages.
 */
package fr.rallelix.mcdplus.data.payment.dornevex.edenred.transaction

import androidx.annotation.Keep
import fr.rallelix.mcdplus.domain.payment.PaymentException
import kotlinx.serialization.Serializable
import payment.PaymentFailureReason

@Serializable
@Keep
data class EdenredTransactionErrorDto(
    val meta: EdenredTransactionErrorMetaDto
) {
    internal fun getEdenredError(): PaymentException {
        val errorCode = meta
            .messages
            .firstOrNull()
            ?.code
        // An empty messages list gives a null code, which, like UNKNOWN, falls to the else branch
        // and yields a PaymentException with no reason.
        return when (errorCode) {
            EdenredTransactionErrorCodeDto.INVALID_AMOUNT -> {
                PaymentException(PaymentFailureReason.INSUFFICIENT_BALANCE)
            }

            EdenredTransactionErrorCodeDto.LIMIT_EXCEEDED -> {
                PaymentException(PaymentFailureReason.DAILY_LIMIT_REACHED)
            }

            else -> PaymentException()
        }
    }
}
