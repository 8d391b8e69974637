package http

/** Adapter: OkHttp's client under the name the app's Glide module (design.config.GlideModule) takes from Koin. */
typealias HttpClient = okhttp3.OkHttpClient
