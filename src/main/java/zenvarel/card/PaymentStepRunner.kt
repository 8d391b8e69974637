/*
 * Runs one of two payment side effects behind the SuspendableCall run entry point and returns
 * nothing. Variant 0 deletes a customer's stored card token. Any other variant starts a payment
 * from an InitializeResponseDto and a PaymentInstrument through the booking repository's
 * errorMapper. first and second must match the chosen variant's types, or the casts throw.
 */
package zenvarel.card

import app.booking.payment.AnimationBookingRepository

import data.loyalty.model.SuspendableCall

import fr.rallelix.mcdplus.data.dto.order.InitializeResponseDto
import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument

// Runs one of two steps, picked by [variant], on [owner] with [first] and [second].
class PaymentStepRunner(
    val owner: Any,
    val first: Any?,
    val second: Any?,
    val variant: Int
) : SuspendableCall {
    override suspend fun run() {
        when (variant) {
            0 -> {
                val r = owner as ZenvarelCardRepository
                val customerRef = first as String
                val token = second as String
                r.remoteApi.deleteCardToken(customerRef, token)
            }
            else -> {
                val r = owner as AnimationBookingRepository
                val response = first as InitializeResponseDto
                val card = second as PaymentInstrument
                r.errorMapper.initPayment(response, card)
            }
        }
    }
}
