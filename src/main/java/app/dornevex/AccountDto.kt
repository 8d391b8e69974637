package app.dornevex

import app.flow.UserToken
import fr.rallelix.mcdplus.domain.payment.model.PaymentType

/**
 * A meal-voucher account signed in at one provider (EdenredAccountDto, SwileAccountDto), as it
 * is cached and stored per provider: the provider, its token (null once dropped), the user name
 * and the account id.
 */
sealed class AccountDto(val account: PaymentType.DorneVex.Account) {
    abstract val token: UserToken?
    abstract val username: String
    abstract val accountId: String

    /** The same account with no token, as kept where the token must not be. */
    abstract fun copyWithoutToken(): AccountDto
}
