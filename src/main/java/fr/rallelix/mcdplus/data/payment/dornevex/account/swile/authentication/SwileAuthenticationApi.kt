package fr.rallelix.mcdplus.data.payment.dornevex.account.swile.authentication

import app.config.AppConfig
import app.dornevex.auth.OAuthTokenEndpoints

/**
 * Swile's token client (OAuth): the OAuthClient its DorneVexAuthService takes (the first commit's
 * app.di.DorneVexProvidersLambda kind 1 resolves it by this name); the app's client there is AppConfig's oauth
 * settings, the ones DorneVexViewModel's authorize request names.
 */
interface SwileAuthenticationApi : OAuthTokenEndpoints {
    override val clientId: String get() = AppConfig.oauthClientId.read()
    override val clientSecret: String get() = AppConfig.oauthClientSecret.read()
    override val redirectUrl: String get() = AppConfig.oauthRedirectUri.read()
}
