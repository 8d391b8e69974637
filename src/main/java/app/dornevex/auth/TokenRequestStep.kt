/*
 * Maps a response according to kind. Kind 0 verifies the value as a token through
 * DorneVexAuthService, with customerId as the nonce. Any other kind ignores the value and builds a
 * customer photo URL from the configured base URL.
 */
package app.dornevex.auth

import app.config.AppConfig
import app.customer.PhotoRepository
import auth.UserTokenDto
import data.loyalty.model.ResponseMapper

class TokenRequestStep(
    private val kind: Int,
    private val customerId: String,
    private val owner: Any,
) : ResponseMapper<Any?, Any?> {
    /**
     * Both branches cast owner, so an owner of the wrong type throws ClassCastException.
     */
    override fun map(value: Any?): Any? = when (kind) {
        0 -> (owner as DorneVexAuthService).verifyToken(
            token = value as UserTokenDto,
            nonce = customerId,
        )
        else -> {
            owner as PhotoRepository
            owner.helper.javaClass
            "${AppConfig.current.baseUrl()}api/customer/$customerId/photoEmployee"
        }
    }
}
