/*
 * Authorizes a DorneVex account with the order and ticket tokens and reloads the account only
 * after success; OrderStatusMapper.fromResult converts both outcomes.
 */
package app.payment.dornevex

import app.di4.Failure
import app.di4.Result
import app.di4.Success
import app.ui2.OrderStatusMapper
import app.dornevex.DorneVexAccountLoader
import app.dornevex.auth.DorneVexPaymentHandler
import fr.rallelix.mcdplus.domain.payment.model.DorneVexAccount
import fr.rallelix.mcdplus.domain.payment.model.PaymentType

class DorneVexAccountFetcher(
    private val dorneVexAccountSynchronizer: DorneVexPaymentHandler,
    private val dorneVexAccountProvider: DorneVexAccountLoader,
) {

    suspend fun fetchAccount(
        orderToken: String,
        ticketToken: String,
        localAccount: PaymentType.DorneVex.Account,
    ): Result<DorneVexAccount, RemoteApiError> {
        // orderToken is sent as the code and ticketToken as the customerId; the normalized result
        // picks the branch below.
        val authenticationResult = dorneVexAccountSynchronizer.authorizeAccount(
            code = orderToken,
            customerId = ticketToken,
            account = localAccount,
        ).normalized()

        return when (authenticationResult) {
            is Success -> {
                // Runs only after a successful authorization, with forceRefresh set; a Failure is
                // passed on without any load.
                val account = dorneVexAccountProvider.loadAccount(
                    forceRefresh = true,
                    accountType = localAccount,
                )
                OrderStatusMapper.fromResult(Success(account))
            }
            is Failure -> OrderStatusMapper.fromResult(authenticationResult)
        }
    }
}
