package app.config

import app.compat.DeviceCompat
import environment.AppEnvironment

/**
 * The app's build settings (the callers named it config.AppConfig too: one class, kept here under one name
 * per setting). Every service is served at the backend's base URL, the setting that environment.AppEnvironment reads (so each of the
 * base URL entries is that address, with its trailing "/"); the OAuth client of the app has no id or secret
 * here, and the keys and tokens of outside services are none either (empty). The redirect URI is the one the login
 * web view catches (app.login.actions.LoginWebViewClient), which the login result screen's deep link opens.
 */
object AppConfig {

    @JvmField
    val clientId: String = ""

    @JvmField
    val clientSecret: String = ""

    @JvmField
    val redirectUri: String = "exampleapp://oauth/login"

    /** The key the mail-check service is called with. */
    @JvmField
    val apiKey: String = ""

    /** The restaurant search service's key and token. */
    @JvmField
    val storeApiKey: String = ""

    @JvmField
    val storeApiToken: String = ""

    /** The geofencing SDK's web key and its maps key. */
    @JvmField
    val woosmapWebKey: String = ""

    @JvmField
    val googlePrivateKey: String = ""

    /** The configuration Koin hands out (the `AppConfig` definition) and that `current` reads. */
    @JvmStatic
    val current: AppConfig
        get() = this

    /** The backend's base URL. */
    @JvmStatic
    fun baseUrl(): String = AppEnvironment.backendUrl(DeviceCompat.requireAppContext())

    /** Images are served by the backend too. */
    @JvmStatic
    fun imageBaseUrl(): String = baseUrl()

    /** One base URL entry of a Retrofit definition. */
    class BaseUrl internal constructor() {
        fun url(): String = AppConfig.baseUrl()
    }

    @JvmField val defaultBaseUrl = BaseUrl()
    @JvmField val rewrittenBaseUrl = BaseUrl()
    @JvmField val rewriterBaseUrl = BaseUrl()
    @JvmField val authBaseUrl = BaseUrl()
    @JvmField val authenticatedBaseUrl = BaseUrl()
    @JvmField val noAuthBaseUrl = BaseUrl()
    @JvmField val noAuthSecondaryBaseUrl = BaseUrl()
    @JvmField val noAuthTertiaryBaseUrl = BaseUrl()
    @JvmField val edenredBaseUrl = BaseUrl()
    @JvmField val swileBaseUrl = BaseUrl()

    /** A meal-voucher provider's sign-in setting (read by the account login, app.payment.nav2.DorneVexViewModel). */
    class Setting internal constructor(private val value: () -> String) {
        fun read(): String = value()
    }

    // The two providers' sign-in servers (served at the backend's base URL, as the other services), the app's client
    // at each (its id; no secret, as the app's own client here) and the redirect URI the account login's web view
    // catches: "connect" (OpenID Connect: Edenred's, DorneVexViewModel's provider kind 0) and "oauth" (Swile's).
    @JvmField val connectBaseUrl = Setting(::baseUrl)
    @JvmField val connectClientId = Setting { "meal-vouchers-connect" }
    @JvmField val connectClientSecret = Setting { clientSecret }
    @JvmField val connectRedirectUri = Setting { "exampleapp://mealvouchers/connect" }
    @JvmField val oauthBaseUrl = Setting(::baseUrl)
    @JvmField val oauthClientId = Setting { "meal-vouchers-oauth" }
    @JvmField val oauthClientSecret = Setting { clientSecret }
    @JvmField val oauthRedirectUri = Setting { "exampleapp://mealvouchers/oauth" }
}
