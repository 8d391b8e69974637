package app.dornevex.sync

import app.di4.GenericFailure
import app.di4.Result2
import app.di4.Success
import balance.BalanceApi
import fr.rallelix.mcdplus.data.payment.dornevex.account.common.balance.DorneVexAccountBalanceDto
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.cancellation.CancellationException

/**
 * A provider's balance service over its API (EdenredApi, SwileApi: BalanceApi's getBalance). Written from the
 * loader's calls: a balance read is kept per account until a forced read or refreshAllBalances; a refused or failed
 * read is a failure (the loader then lists the account as disconnected).
 */
class DorneVexBalanceService(private val api: BalanceApi) : AccountService {

    private val balances = ConcurrentHashMap<String, DorneVexAccountBalanceDto>()

    override suspend fun fetchBalance(accountId: String, forceRefresh: Boolean): Result2<DorneVexAccountBalanceDto> {
        if (!forceRefresh) balances[accountId]?.let { return Success(it) }
        return try {
            Success(api.getBalance(accountId).also { balances[accountId] = it })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            GenericFailure(e)
        }
    }

    override suspend fun refreshAllBalances() = balances.clear()
}
