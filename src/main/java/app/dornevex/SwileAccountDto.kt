/*
 * Stored Swile account record with its own account id, plus a copy with the token set to null.
 */
package app.dornevex

import app.flow.UserToken
import fr.rallelix.mcdplus.domain.payment.model.PaymentType

data class SwileAccountDto(

    override val token: UserToken?,
    override val username: String,
    override val accountId: String
) : AccountDto(PaymentType.DorneVex.Swile) {

    override fun copyWithoutToken(): AccountDto = copy(token = null)
}
