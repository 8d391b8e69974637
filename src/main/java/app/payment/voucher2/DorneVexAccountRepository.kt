/*
 * Reads and writes DorneVex account balances through two clients, choosing them by the kind of
 * user the analytics source reports. An authenticated user reads from the primary client and falls
 * back to the secondary, and writes go to both. A guest with an account uses only the primary. Any
 * other user, or no user, gets null. Syncing pulls from the primary and then routes the result
 * through the same store step.
 */
package app.payment.voucher2

import app.analytics2.Analytics
import app.dao.DaoProvider
import app.dornevex.AccountDto
import app.flow.UserToken
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import user.AuthenticatedUser
import user.GuestUserWithAccount

class DorneVexAccountRepository(
    private val remoteSource: Analytics,
    val localSource: DaoProvider,
    val primaryClient: DorneVexAccountRepository2,
    val secondaryClient: DorneVexAccountRepository2,
) : AccountDataSource {

    /**
     * A missing user, id or remote balance ends the sync quietly. Otherwise the primary's balance
     * is converted and passed to storeAccount, which for an authenticated user also writes it to
     * the secondary.
     */
    override suspend fun syncAccount(account: PaymentType.DorneVex.Account) {
        val user = remoteSource.getCurrentUser() ?: return
        val userId = user.id ?: return
        val remoteAccount = primaryClient.loadBalance(userId, account) ?: return
        storeAccount(remoteAccount.toStoredAccount())
    }

    override suspend fun loadAccount(account: PaymentType.DorneVex.Account): AccountDto? {
        return when (val user = remoteSource.getCurrentUser()) {
            is AuthenticatedUser -> {
                // The secondary is asked only when the primary returns null.
                primaryClient.loadBalance(user.id, account)
                    ?: secondaryClient.loadBalance(user.id, account)
            }
            is GuestUserWithAccount -> primaryClient.loadBalance(user.id, account)
            else -> null
        }
    }

    override suspend fun fetchAccount(account: PaymentType.DorneVex.Account): UserToken? {
        return when (val user = remoteSource.getCurrentUser()) {
            is AuthenticatedUser -> {
                primaryClient.loadBalance(user.id, account)
                    ?: secondaryClient.loadBalance(user.id, account)
            }
            is GuestUserWithAccount -> primaryClient.loadBalance(user.id, account)
            else -> null
        }?.toDomainAccount()
    }

    // Returns null when there is no known user to store the account for.
    override suspend fun storeAccount(account: AccountDto): Unit? {
        return when (val user = remoteSource.getCurrentUser()) {
            is AuthenticatedUser -> {
                // Primary is saved first, and the branch yields the result of the secondary save.
                primaryClient.saveBalance(account, user.id)
                secondaryClient.saveBalance(account, user.id)
            }
            is GuestUserWithAccount -> {
                primaryClient.saveBalance(account, user.id)
            }
            else -> null
        }
    }

}
