package app.dornevex.auth

import app.di4.Result2
import app.dornevex.AccountDto
import auth.JwtPayloadDecoder
import auth.UserTokenDto
import fr.rallelix.mcdplus.data.payment.dornevex.account.common.authentication.DorneVexAuthenticationResultDto

class DorneVexAuthService(
    private val client: OAuthClient,
    private val jwtDecoder: JwtPayloadDecoder,
    private val tokenStore: TokenStore,
) {

}
