package fr.rallelix.mcdplus.data.payment.dornevex.account.edenred.authentication

import app.config.AppConfig
import app.dornevex.auth.OAuthTokenEndpoints

/**
 * Edenred's token client (OpenID Connect): the OAuthClient its DorneVexAuthService takes (the first commit's
 * app.di.DorneVexProvidersLambda kind 1 resolves it by this name); the app's client there is AppConfig's connect
 * settings, the ones DorneVexViewModel's authorize request names.
 */
interface EdenredAuthenticationApi : OAuthTokenEndpoints {
    override val clientId: String get() = AppConfig.connectClientId.read()
    override val clientSecret: String get() = AppConfig.connectClientSecret.read()
    override val redirectUrl: String get() = AppConfig.connectRedirectUri.read()
}
