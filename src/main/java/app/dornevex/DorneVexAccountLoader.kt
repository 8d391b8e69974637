/*
 * Builds DorneVex account states from stored account records and live balance lookups, and resets
 * stored state on refresh. loadAccount reads the stored record, asks the registry's sync service
 * for the balance, and returns Authenticated on success or Unauthenticated on failure.
 * loadAllAccounts repeats this for every account type, and refreshAccount logs out, clears both
 * clients, then refreshes balances.
 */
package app.dornevex

import app.di4.Failure
import app.di4.Success
import app.payment.dornevex.AccountProvider
import app.payment.voucher2.AccountDataSource
import app.payment.voucher2.DorneVexAccountRepository
import fr.rallelix.mcdplus.domain.payment.model.DorneVexAccount
import fr.rallelix.mcdplus.domain.payment.model.PaymentType

class DorneVexAccountLoader(
    val registry: AccountRegistry,
    val dataSource: AccountDataSource
) : AccountProvider {

    suspend fun loadAccount(
        forceRefresh: Boolean,
        accountType: PaymentType.DorneVex.Account
    ): DorneVexAccount? {
        // The cast throws ClassCastException if the data source is any other implementation.
        val repository = dataSource as DorneVexAccountRepository
        // With no stored record the type yields null instead of an unauthenticated account.
        val accountDto = repository.loadAccount(accountType) ?: return null
        val balance = registry.getSyncService(accountType)
            .fetchBalance(accountDto.accountId, forceRefresh)
        // A successful balance lookup becomes an authenticated account
        val account = when (balance) {
            is Failure -> balance
            is Success -> {
                val balanceDto = balance.value
                Success(
                    DorneVexAccount.Authenticated(
                        accountDto.username,
                        balanceDto.balance,
                        accountType
                    )
                )
            }
        }
        // A failed balance lookup still shows the user, as Unauthenticated with the stored
        // username.
        return when (account) {
            is Success -> account.value as DorneVexAccount
            is Failure -> DorneVexAccount.Unauthenticated(accountDto.username, accountType)
        }
    }

    override suspend fun loadAllAccounts(forceRefresh: Boolean): List<DorneVexAccount> {
        val accounts = mutableListOf<DorneVexAccount>()
        // Types load one after another, so the total time is the sum of the lookups, and null
        // results are dropped.
        for (accountType in PaymentType.DorneVex.Account.all()) {
            loadAccount(forceRefresh, accountType)?.let(accounts::add)
        }
        return accounts
    }

    suspend fun refreshAccount(type: PaymentType.DorneVex.Account) {
        val repository = dataSource as DorneVexAccountRepository
        // Log out remotely only when a stored token exists
        repository.fetchAccount(type)?.let { token ->
            registry.getAuthenticator(type).logout(token.refreshToken)
        }
        repository.secondaryClient.clear(type)
        repository.primaryClient.clear(type)
        // Balances are refreshed only after both clients have been cleared.
        registry.getSyncService(type).refreshAllBalances()
    }
}
