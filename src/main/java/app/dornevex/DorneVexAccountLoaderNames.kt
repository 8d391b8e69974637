package app.dornevex

import app.payment.voucher2.DorneVexAccountRepository2
import fr.rallelix.mcdplus.domain.payment.model.PaymentType

/**
 * Adapter: the loader forgets a provider's account in each of the repository's stores with `clear(type)`, the member
 * DorneVexAccountRepository2 names storeAccount(type) (both its implementations remove the account kept for the type).
 */
internal fun DorneVexAccountRepository2.clear(type: PaymentType.DorneVex.Account) = storeAccount(type)
