package app.payment.dornevex

import app.di4.Result2
import fr.rallelix.mcdplus.domain.payment.model.PaymentType

/**
 * The meal-voucher account's authorization that app.dornevex.auth.DorneVexPaymentHandler implements (its override)
 * and DorneVexAccountFetcher runs: the provider's authorization code exchanged and checked against the login's
 * nonce, the account stored once linked. Written from those two.
 */
interface PaymentProcessor {
    suspend fun authorizeAccount(code: String, customerId: String, account: PaymentType.DorneVex.Account): Result2<Unit>
}
