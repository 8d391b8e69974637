/*
 * Keeps one locally stored voucher account per kind, Swile or Edenred, in the container's store
 * and answers balance queries from it. Writes go through the private saveBalance extension, which
 * copies the DTO and its token into a local record tagged with a user id. Reads go through
 * loadLocalAccount, which loadBalance and refreshBalance both call and which filters by that id.
 */
package app.payment.voucher2

import app.dornevex.AccountDto
import app.dornevex.EdenredAccountDto
import app.dornevex.SwileAccountDto
import auth.UserTokenDto
import fr.rallelix.mcdplus.data.payment.localaccount.LocalDorneVexAccountDto
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import paymentdata.PaymentContainer

class DorneVexAccountService(private val container: PaymentContainer) : DorneVexAccountRepository2 {

    /**
     * Removes the stored record for the given kind; nothing is written here.
     */
    override fun storeAccount(account: PaymentType.DorneVex.Account) {
        when (account) {
            PaymentType.DorneVex.Swile -> container.store.deleteSwileAccount()
            PaymentType.DorneVex.Edenred -> container.store.deleteEdenredAccount()
        }
    }

    override suspend fun loadBalance(
        userId: String,
        account: PaymentType.DorneVex.Account
    ): AccountDto? {
        return loadLocalAccount(userId, account)?.toDorneVexAccountDto()
    }

    /**
     * The second argument is stored as the record's userId, so later reads are matched against it.
     */
    override suspend fun saveBalance(balance: AccountDto, accountId: String) = balance.saveBalance(accountId)

    @JvmName("saveAccountBalance")
    private suspend fun AccountDto.saveBalance(userId: String) {
        when (this) {
            is SwileAccountDto -> {
                // Swile records also keep accountId; a token, if present, is copied into a new
                // UserTokenDto.
                container.store.saveAccount(
                    LocalDorneVexAccountDto.Swile(
                        username = this.username,
                        token = this.token?.let {
                            UserTokenDto(
                                accessToken = it.accessToken,
                                refreshToken = it.refreshToken
                            )
                        },
                        accountId = this.accountId,
                        userId = userId,
                    )
                )
            }

            is EdenredAccountDto -> {
                // Edenred records carry no accountId.
                container.store.saveAccount(
                    LocalDorneVexAccountDto.Edenred(
                        username = this.username,
                        token = this.token?.let {
                            UserTokenDto(
                                accessToken = it.accessToken,
                                refreshToken = it.refreshToken
                            )
                        },
                        userId = userId,
                    )
                )
            }
        }
    }

    override suspend fun refreshBalance(userId: String, account: PaymentType.DorneVex.Account): Boolean {
        // Reports only whether a matching local record exists; nothing is fetched or updated.
        return loadLocalAccount(userId, account) != null
    }

    suspend fun loadLocalAccount(userId: String, account: PaymentType.DorneVex.Account): LocalDorneVexAccountDto? {
        return try {
            when (account) {
                PaymentType.DorneVex.Swile -> container.store.getSwileAccount()
                PaymentType.DorneVex.Edenred -> container.store.getEdenredAccount()
            }
        } catch (e: Throwable) {
            null
        }?.takeIf {
            // A record saved under another user id is hidden: stored "u1" queried with "u2"
            // returns null.
            userId == it.userId
        }
    }
}
