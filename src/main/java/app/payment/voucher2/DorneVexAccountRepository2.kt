package app.payment.voucher2

import app.dornevex.AccountDto
import fr.rallelix.mcdplus.domain.payment.model.PaymentType

/**
 * Stocke et charge les balances des comptes de tickets-restaurant `AccountDto`
 */
interface DorneVexAccountRepository2 {
	/** Stocke une nouvelle balance de compte */
	suspend fun saveBalance(balance: AccountDto, accountId: String)

	/** Charge une balance */
	suspend fun loadBalance(
		accountId: String,
		account: PaymentType.DorneVex.Account,
	): AccountDto?

	/** Rafraîchit la balance d'un compte */
	suspend fun refreshBalance(accountId: String, account: PaymentType.DorneVex.Account): Boolean

	/** Enregistre un compte voucher */
	fun storeAccount(account: PaymentType.DorneVex.Account)

}
