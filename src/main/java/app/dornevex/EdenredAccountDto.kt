/*
 * Stored Edenred account record whose account id is the username, with a copy that drops the
 * token.
 */
package app.dornevex

import app.flow.UserToken
import fr.rallelix.mcdplus.domain.payment.model.PaymentType

data class EdenredAccountDto(
    override val token: UserToken?,
    override val username: String
) : AccountDto(PaymentType.DorneVex.Edenred) {

    override val accountId: String = username

    override fun copyWithoutToken(): AccountDto = copy(token = null)
}
