package config

import app.compat.DeviceCompat
import environment.AppEnvironment

/**
 * The app's build settings. The backend's base URL is the setting that environment.AppEnvironment reads
 * (every service is served there); the keys, tokens and client credentials of outside services are
 * none here (empty).
 */
class AppConfig {

    fun baseUrl(): String = AppEnvironment.backendUrl(DeviceCompat.requireAppContext())

    fun url(): String = baseUrl()

    fun apiKey(): String = ""

    /** One setting, read when asked. */
    class Setting internal constructor(private val read: () -> String) {
        fun get(): String = read()

        fun value(): String = read()
    }

    companion object {
        @JvmField
        val instance = AppConfig()

        @JvmField
        val config = instance

        @JvmField
        val environment = instance

        @JvmField
        val baseUrl = Setting { instance.baseUrl() }

        @JvmField
        val storeApiKey = Setting { "" }

        @JvmField
        val storeApiToken = Setting { "" }

        @JvmField
        val woosmapWebKey = Setting { "" }

        @JvmField
        val googlePrivateKey = Setting { "" }

        @JvmField
        val CLIENT_ID = Setting { "" }

        @JvmField
        val CLIENT_SECRET = Setting { "" }
    }
}
