/*
 * Authorizes a payment account. It picks the authenticator registered for the account, runs the
 * code exchange and stores the resulting account only when the exchange succeeds.
 */
package app.dornevex.auth

import app.di4.Result2
import app.di4.Success
import app.dornevex.AccountRegistry
import app.payment.dornevex.PaymentProcessor
import app.payment.voucher2.AccountDataSource
import fr.rallelix.mcdplus.domain.payment.model.PaymentType

class DorneVexPaymentHandler(
    private val factory: AccountRegistry,
    private val verifier: AccountDataSource,
) : PaymentProcessor {
    override suspend fun authorizeAccount(
        code: String,
        customerId: String,
        account: PaymentType.DorneVex.Account,
    ): Result2<Unit> {
        val auth = factory.getAuthenticator(account)
        val authorized = auth.authenticate(code, customerId)
        if (authorized is Success) {
            verifier.storeAccount(authorized.value)
        }
        // The caller learns only success or failure; the account itself is kept only through
        // storeAccount.
        return authorized.discardValue()
    }
}
