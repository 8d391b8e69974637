package app.payment.voucher2

import app.dornevex.AccountDto
import app.flow.UserToken
import fr.rallelix.mcdplus.domain.payment.model.PaymentType

/**
 * The customer's linked meal-voucher accounts, as DorneVexAccountRepository implements it (its four overrides) and
 * its users read it (app.dornevex.auth.DorneVexPaymentHandler stores a newly linked account; the loader and
 * app.state.SwileDorneVexGateway read an account and the token it was linked with). Written from those callers.
 */
interface AccountDataSource {
    suspend fun syncAccount(account: PaymentType.DorneVex.Account)

    suspend fun loadAccount(account: PaymentType.DorneVex.Account): AccountDto?

    suspend fun fetchAccount(account: PaymentType.DorneVex.Account): UserToken?

    suspend fun storeAccount(account: AccountDto): Unit?
}

/** The account as the repository stores it again when it syncs (inferred: as it was loaded). */
internal fun AccountDto.toStoredAccount(): AccountDto = this

/** The token the account was linked with (what the repository's fetchAccount gives: its users read its refreshToken). */
internal fun AccountDto.toDomainAccount(): UserToken? = token
