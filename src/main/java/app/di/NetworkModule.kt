package app.di

import app.auth2.AuthInterceptor
import app.auth2.RequestTransformer
import app.auth2.TokenService
import app.auth2.TokenServiceImpl
import app.flow.FallbackTokenLoader
import app.flow.TokenResolver
import app.config.AppConfig
import app.customer.CustomerApi
import app.customer.MailCheckApi
import app.delivery.cgu2.CguApi
import app.guest2.GuestAccountApi
import app.loyalty.Marker
import app.loyalty3.BufferedState
import app.loyalty3.LoyaltyRepositoryImpl
import app.loyalty3.PromotionApi
import app.news.NewsApi
import app.order4.OrderApi
import app.payment3.PaymentApi
import app.product2.ProductApi
import auth.AuthApi
import catalog.CategoryApi
import environment.AppEnvironment
import fr.rallelix.mcdplus.data.fidelity.FidelityApi
import fr.rallelix.mcdplus.data.fidelity.model.mapper.BoosterMapper
import fr.rallelix.mcdplus.data.loyalty.model.mapper.FidelityMapper
import fr.rallelix.mcdplus.data.restaurant.RestaurantMemoryCacheDataSource
import fr.rallelix.mcdplus.data.restaurant.RestaurantRepositoryImpl
import fr.rallelix.mcdplus.data.restaurant.RestaurantScheduleMapper
import fr.rallelix.mcdplus.data.restaurant.RestaurantService
import fr.rallelix.mcdplus.data.restaurant.RestaurantTag
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import json.BitmapConverterFactory
import json.JsonConverterFactory
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.create
import store.BasketStore
import url.matching.RegexUrlMatcher
import java.util.concurrent.TimeUnit

/**
 * The JSON of the backend's answers and request bodies, for the kotlinx @Serializable classes.
 * Unknown keys and nulls for missing nullable fields are accepted, enum values the app does not know
 * fall back to the field's default, and request bodies carry their default values.
 */
private val backendJson = Json {
    ignoreUnknownKeys = true
    explicitNulls = false
    coerceInputValues = true
    isLenient = true
    encodeDefaults = true
}

/**
 * The backend network: the OkHttp clients, the Retrofit instances on the app's base URLs
 * (environment.AppEnvironment: in runs and tests, the backend stand-in's address), the API proxies
 * built from them, and the repositories that only wait on those APIs. Written in the forms of the
 * app's own network definitions (qualifiers, single definitions, converter order).
 */
val networkModule = module {
    single<AppEnvironment> { AppEnvironment(androidContext()) }

    // The converter factories share one type, so they are told apart by name.
    single<Converter.Factory>(named("CONVERTER_BITMAP")) { BitmapConverterFactory() }
    single<Converter.Factory>(named("CONVERTER_SCALARS")) { ScalarsConverterFactory.create() }
    // The JSON converter: kotlinx.serialization for the @Serializable classes, Moshi for the others
    // (their generated adapters, else Kotlin reflection for the plain classes they hold).
    single<Converter.Factory>(named("KOTLIN_SERIALIZATION")) {
        JsonConverterFactory(backendJson, Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build())
    }

    // The base client. Every other client is derived from it with newBuilder, sharing its connection
    // pool and dispatcher. (The network monitor and network log interceptors that the app once added
    // here have no library or class in the project.)
    single<OkHttpClient> { OkHttpClient.Builder().build() }
    // The stored session's token (AuthRepository keeps it), renewed through its refresh token.
    factory<FallbackTokenLoader> { FallbackTokenLoader(get()) }
    factory<TokenResolver> { TokenResolver(get(), get()) }
    factory<TokenService> { TokenServiceImpl(get(), get()) }
    // Adds the session's bearer token to the requests sent to the backend's base URL. The request
    // goes on as it is once the token is added: the project's only transformer with more to do
    // (a client_id header) sits in a class that does not build, and the app has no client id.
    factory<AuthInterceptor> {
        AuthInterceptor(
            get(),
            RegexUrlMatcher(),
            RequestTransformer { request -> request },
        )
    }
    single<OkHttpClient>(named("OK_HTTP_CLIENT_WITH_AUTH")) {
        get<OkHttpClient>().newBuilder()
            .addInterceptor(get<AuthInterceptor>())
            .build()
    }
    // The same chain without AuthInterceptor: the sign-in calls carry their own credentials.
    single<OkHttpClient>(named("OK_HTTP_CLIENT_WITHOUT_AUTH")) { get<OkHttpClient>().newBuilder().build() }
    single<OkHttpClient>(named("OK_HTTP_DEFAULT_CLIENT")) { get<OkHttpClient>().newBuilder().build() }

    // Retrofit offers a body to the converter factories in the order they were added and uses the
    // first that accepts the type: the bitmap and scalars factories stay ahead of the JSON one.
    single<Retrofit>(named("WS_API")) {
        Retrofit.Builder()
            .baseUrl(get<AppEnvironment>().wsUrl)
            .client(get(named("OK_HTTP_CLIENT_WITH_AUTH")))
            .addConverterFactory(get(named("CONVERTER_BITMAP")))
            .addConverterFactory(get(named("CONVERTER_SCALARS")))
            .addConverterFactory(get(named("KOTLIN_SERIALIZATION")))
            .build()
    }
    // The authenticated client with a 60-second read timeout (OkHttp's default is 10), for payments.
    single<Retrofit>(named("WS_API_READ_TIME_60S")) {
        Retrofit.Builder()
            .baseUrl(get<AppEnvironment>().wsUrl)
            .client(
                get<OkHttpClient>(named("OK_HTTP_CLIENT_WITH_AUTH")).newBuilder()
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build()
            )
            .addConverterFactory(get(named("KOTLIN_SERIALIZATION")))
            .build()
    }
    single<Retrofit>(named("WS_AUTH")) {
        Retrofit.Builder()
            .baseUrl(get<AppEnvironment>().wsUrl)
            .client(get(named("OK_HTTP_CLIENT_WITHOUT_AUTH")))
            .addConverterFactory(get(named("KOTLIN_SERIALIZATION")))
            .build()
    }
    single<Retrofit>(named("FID_API")) {
        Retrofit.Builder()
            .baseUrl(get<AppEnvironment>().fidUrl)
            .client(get(named("OK_HTTP_CLIENT_WITH_AUTH")))
            .addConverterFactory(get(named("KOTLIN_SERIALIZATION")))
            .build()
    }
    single<Retrofit>(named("WOOSMAP_API")) {
        Retrofit.Builder()
            .baseUrl(get<AppEnvironment>().woosmapUrl)
            .client(get(named("OK_HTTP_DEFAULT_CLIENT")))
            .addConverterFactory(get(named("KOTLIN_SERIALIZATION")))
            .build()
    }
    single<Retrofit>(named("WOOSMAP_PUBLIC_API")) {
        Retrofit.Builder()
            .baseUrl(get<AppEnvironment>().woosmapPublicUrl)
            .client(get(named("OK_HTTP_DEFAULT_CLIENT")))
            .addConverterFactory(get(named("KOTLIN_SERIALIZATION")))
            .build()
    }

    // create() is Retrofit's reified extension: the interface comes from the single's type. Each
    // proxy is built once.
    single<RestaurantService> { get<Retrofit>(named("WOOSMAP_API")).create() }
    single<AuthApi> { get<Retrofit>(named("WS_AUTH")).create() }
    single<CustomerApi> { get<Retrofit>(named("WS_API")).create() }
    single<MailCheckApi> { get<Retrofit>(named("WS_API")).create() }
    single<OrderApi> { get<Retrofit>(named("WS_API")).create() }
    single<PaymentApi> { get<Retrofit>(named("WS_API_READ_TIME_60S")).create() }
    single<ProductApi> { get<Retrofit>(named("WS_API")).create() }
    single<CategoryApi> { get<Retrofit>(named("WS_API")).create() }
    single<GuestAccountApi> { get<Retrofit>(named("WS_API")).create() }
    single<CguApi> { get<Retrofit>(named("WS_API")).create() }
    single<NewsApi> { get<Retrofit>(named("WS_API")).create() }
    single<PromotionApi> { get<Retrofit>(named("WS_API")).create() }
    single<FidelityApi> { get<Retrofit>(named("FID_API")).create() }

    // The restaurants: the list mapper, the two memory caches (restaurant requests and geofence
    // data) and the repository over them.
    single<RestaurantScheduleMapper> { RestaurantScheduleMapper() }
    single<RestaurantMemoryCacheDataSource> { RestaurantMemoryCacheDataSource(get(), get()) } bind RestaurantTag::class
    single<RestaurantRepositoryImpl> { RestaurantRepositoryImpl(get(), get(), get(), get()) } bind BasketStore::class

    // The loyalty programme. Its images are served under the backend's image base URL.
    single<BoosterMapper> { BoosterMapper() }
    single<FidelityMapper> { FidelityMapper(get(), AppConfig.imageBaseUrl()) }
    single<BufferedState> { BufferedState() }
    single<LoyaltyRepositoryImpl> { LoyaltyRepositoryImpl(get(), get(), get(), get(), get()) } bind Marker::class
}
