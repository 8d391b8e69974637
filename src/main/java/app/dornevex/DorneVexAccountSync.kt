/*
 * Adapts DorneVex account refresh and lookup to AccountSyncPort for one account type fixed at
 * construction. startRefresh launches the loader's refreshAccount on the given scope and returns
 * at once. fetchAccountDto picks a client based on whether the local source is enabled.
 */
package app.dornevex

import app.dornevex.port.AccountSyncPort
import app.payment.dornevex.AccountProvider
import app.payment.voucher2.AccountDataSource
import app.payment.voucher2.DorneVexAccountRepository
import app.register.LazyServices
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DorneVexAccountSync(
    val provider: AccountProvider,
    val scope: CoroutineScope,
    val dispatcherProvider: LazyServices,
    val dataSource: AccountDataSource,
    type: PaymentType.DorneVex.Edenred
) : AccountSyncPort {

    /**
     * The Edenred value passed in is widened to Account and used for every call.
     */
    val accountType: PaymentType.DorneVex.Account = type

    override fun startRefresh() {
        val dispatcher = dispatcherProvider.getDispatcher()
        scope.launch(dispatcher) {
            (provider as DorneVexAccountLoader).refreshAccount(accountType)
        }
    }

    override suspend fun fetchAccountDto(accountId: String): AccountDto? {
        val repository = dataSource as DorneVexAccountRepository
        // The local source decides which client serves the account
        val isDev = repository.localSource.isEnabled()
        val client = if (isDev) repository.primaryClient else repository.secondaryClient
        return client.fetch(accountId, accountType)
    }
}
