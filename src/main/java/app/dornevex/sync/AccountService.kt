package app.dornevex.sync

import app.di4.Result2
import fr.rallelix.mcdplus.data.payment.dornevex.account.common.balance.DorneVexAccountBalanceDto

/**
 * A meal-voucher account's balance service (one per provider: DorneVexProvidersLambda kind 0 resolves it with the
 * "edenred" and "swile" qualifiers; AccountRegistry maps the accounts to them). Written from its caller,
 * app.dornevex.DorneVexAccountLoader: an account's balance, fresh or as last read, and the forgetting of the balances
 * read (once an account is unlinked).
 */
interface AccountService {
    suspend fun fetchBalance(accountId: String, forceRefresh: Boolean): Result2<DorneVexAccountBalanceDto>

    suspend fun refreshAllBalances()
}
