package environment

import android.content.Context

/**
 * The environment the app talks to: the base URLs that the Retrofit definitions of app.di.appModule
 * read (each ends with "/", as Retrofit's baseUrl() asks), the network monitor key and the version name.
 *
 * The base URL is a setting: the system property [BACKEND_URL_PROPERTY] when it is set (the backend
 * stand-in sets it to its own address when it starts, for runs and tests), else the string resource
 * `backend_base_url` (values/strings_backend.xml). Every service of the app is served at that address.
 */
class AppEnvironment(private val context: Context) {

    /** The app's backend (WS_API, WS_API_READ_TIME_60S, WS_AUTH). */
    val wsUrl: String get() = backendUrl(context)
    val fidUrl: String get() = wsUrl
    val capUrl: String get() = wsUrl
    val woosmapUrl: String get() = wsUrl
    val woosmapPublicUrl: String get() = wsUrl
    val edenredAuthUrl: String get() = wsUrl
    val edenredApiUrl: String get() = wsUrl
    val swileAuthUrl: String get() = wsUrl
    val swileApiUrl: String get() = wsUrl

    /** The network monitor's key: none here. */
    val ixbeNiaKey: String get() = ""

    val versionName: String
        get() = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    companion object {
        const val BACKEND_URL_PROPERTY = "backend.url"

        /** The backend's base URL from the setting, with the trailing "/" that Retrofit asks for. */
        @JvmStatic
        fun backendUrl(context: Context): String {
            val url = System.getProperty(BACKEND_URL_PROPERTY)?.takeIf { it.isNotBlank() }
                ?: context.resources.getIdentifier("backend_base_url", "string", context.packageName)
                    .takeIf { it != 0 }?.let { context.getString(it) }
                ?: error("no backend URL: set -D$BACKEND_URL_PROPERTY or the string backend_base_url")
            return if (url.endsWith("/")) url else "$url/"
        }
    }
}
