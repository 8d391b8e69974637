/*
 * Keeps at most one account DTO per account kind in memory, paired with the user id it was saved
 * under; every read checks that id before answering.
 */
package app.payment.voucher2

import app.dornevex.AccountDto
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import java.util.concurrent.ConcurrentHashMap

class InMemoryDorneVexAccountCache : DorneVexAccountRepository2 {

    /**
     * Must be assigned before any method runs, or access throws.
     */
    lateinit var accounts: ConcurrentHashMap<PaymentType.DorneVex.Account, Pair<String, AccountDto>>

    override fun storeAccount(account: PaymentType.DorneVex.Account) {
        accounts.remove(account)
    }

    override suspend fun loadBalance(
        userId: String,
        account: PaymentType.DorneVex.Account
    ): AccountDto? {
        return accounts[account]?.takeIf {
            it.first == userId
        }?.second
    }

    override suspend fun saveBalance(balance: AccountDto, accountId: String) = balance.saveBalance(accountId)

    @JvmName("saveAccountBalance")
    private suspend fun AccountDto.saveBalance(userId: String) {
        // Keyed by the DTO's own account kind, so a later save of the same kind replaces the
        // earlier entry.
        accounts[this.account] = userId to this
    }

    override suspend fun refreshBalance(
        userId: String,
        account: PaymentType.DorneVex.Account
    ): Boolean {
        return accounts[account]?.first == userId
    }
}
