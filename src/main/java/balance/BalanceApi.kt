package balance

import fr.rallelix.mcdplus.data.payment.dornevex.account.common.balance.DorneVexAccountBalanceDto

/**
 * A meal-voucher provider's balance API, which its Retrofit interface extends (EdenredApi here, SwileApi under the
 * name app.api.DorneVexApi), each narrowing the answer to its own balance; written from those overrides.
 */
interface BalanceApi {
    suspend fun getBalance(userId: String): DorneVexAccountBalanceDto
}
