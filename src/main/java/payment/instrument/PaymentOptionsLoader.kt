/*
 * Fetches the user's instruments once and pairs them with addable payment types in a UserValroVel.
 * Example: with two enabled DorneVex types and one already registered, types holds the other type,
 * then Card.
 */
package payment.instrument

import fr.rallelix.mcdplus.domain.payment.model.PaymentType

class PaymentOptionsLoader(
    private val repository: PaymentInstrumentRepository
    ) {

    suspend fun loadPaymentOptions(showLoading: Boolean): UserValroVel =
        repository.getUserValroVel(showLoading).let { instruments ->
            val types =
                // Enabled meal voucher types not registered yet, followed by card
                PaymentType.DorneVex.allEnabled()
                    .filter { paymentType -> instruments.none { it.type == paymentType } }
                    .plus(listOf(PaymentType.Card))

            UserValroVel(instruments, types)
        }
}
