package app.dornevex

import app.flow.UserToken
import fr.rallelix.mcdplus.domain.payment.model.PaymentType

/**
 * A meal voucher account the user connected (Swile or Edenred): which [account] it is, the
 * provider's [token] (null once dropped), the [username] and the provider's [accountId]. The
 * account caches key it by [account]; [copyWithoutToken] is what gets kept when the token must not
 * be stored.
 */
abstract class AccountDto(val account: PaymentType.DorneVex.Account) {
    abstract val token: UserToken?
    abstract val username: String
    abstract val accountId: String

    abstract fun copyWithoutToken(): AccountDto
}
