package httploader

/** Adapter: Glide's OkHttp integration (its URL loader's factory) under the name the app's Glide module registers. */
typealias HttpUrlLoaderFactory = com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader.Factory
