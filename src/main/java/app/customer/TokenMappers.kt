package app.customer

import app.flow.AuthToken
import app.flow.UserToken
import auth.ApplicationTokenDto
import auth.UserTokenDto

/** A client-credentials response: the application's own token (no signed-in user). */
fun ApplicationTokenDto.toToken(): AuthToken = AuthToken(accessToken)

/** A user token response: access and refresh tokens of the signed-in user. */
fun UserTokenDto.toToken(): UserToken = UserToken(accessToken, refreshToken)
