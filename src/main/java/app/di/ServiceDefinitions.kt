/*
 * Builds the objects for dependency-injection definitions from a Koin scope, choosing what to
 * build by a fixed integer index. Most cases derive OkHttp clients from an already registered
 * client by adding interceptors, an authenticator or a timeout. Other cases wrap such clients in
 * Retrofit instances with a base URL and ordered converter factories. Service interfaces are then
 * created from Retrofit instances looked up by name, so those names must resolve in the scope
 * before any service is requested. A few cases build local stores and a polymorphic adapter
 * registry.
 */
package app.di

import android.app.Application
import app.adapters.AdapterFactory
import app.auth2.AuthInterceptor
import app.auth2.ClientInterceptor
import app.auth2.PaymentAuthenticator
import app.auth2.RequestRewriter
import app.compat.MultiKindHelper
import app.compat2.MultiTypeHelper
import app.config.AppConfig
import app.customer.CustomerApi
import app.lazy.content.PolymorphicBuilder
import app.dornevex.auth.PaymentMethodRepository
import app.order4.OrderApi
import app.payment3.PaymentApi
import app.product2.ProductApi
import app.review.ReviewDataStoreImpl
import app.storage.counter.DishAnnouncementCounterStoreImpl
import auth.AuthApi
import auth.redirect.RedirectUrlMatcher
import catalog.CategoryApi
import co.ixbenia.sdk.IxbeNiaInterceptor
import co.ixbenia.sdk.IxbeNiaSDK
import zenvarel.card.ZenvarelPaymentApi
import fr.rallelix.mcdplus.data.loyalty.model.BoosterNetwork
import fr.rallelix.mcdplus.data.loyalty.model.LoyaltyProgramNetwork
import fr.rallelix.mcdplus.data.loyalty.model.ProductNetwork
import fr.rallelix.mcdplus.data.payment.localaccount.LocalDorneVexAccountDto
import fr.rallelix.mcdplus.data.payment.dornevex.account.edenred.transaction.EdenredTransactionApi
import fr.rallelix.mcdplus.data.restaurant.RestaurantScheduleMapper
import fr.rallelix.mcdplus.data.restaurant.RestaurantService
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import java.time.Duration
import network.ClientWrapper
import network.intercept.JsonHeadersInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Converter
import retrofit2.Retrofit
import url.matching.RegexUrlMatcher

/**
 * Implements the two-argument function type so one class can serve as every definition lambda;
 * definitionIndex is fixed at construction and parameters is never read.
 */
class ServiceDefinitions(@JvmField val definitionIndex: Int) : (Scope, ParametersHolder) -> Any {

    /**
     * Builds a new object on each call. Any index outside 0 to 28, negatives included, falls
     * through to else and yields an EdenredTransactionApi. The result is typed Any, so callers
     * must cast it to the registered type.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (definitionIndex) {
        // newBuilder leaves the default client unchanged; the new client shares its connection
        // pool and dispatcher, and IxbeNia runs after the default client's own interceptors.
        0 -> scope.get<OkHttpClient>(named("OK_HTTP_DEFAULT_CLIENT"))
            .newBuilder()
            .addInterceptor(
                IxbeNiaInterceptor(
                    scope.get<Application>(),
                    scope.get<IxbeNiaSDK.Builder>(),
                )
            )
            .build()
        // Unlike case 0, this derives from the unqualified OkHttpClient rather than the one named
        // OK_HTTP_DEFAULT_CLIENT.
        1 -> {
            val interceptor = scope.get<Interceptor>(named(SortQueryOption.SORT_QUERY_PARAMETERS))
            scope.get<OkHttpClient>()
                .newBuilder()
                .addInterceptor(interceptor)
                .build()
        }
        2 -> {
            val httpClient = scope.get<OkHttpClient>(named("OK_HTTP_DEFAULT_CLIENT"))
            // One repository per call is shared by the interceptor and the authenticator below, so
            // both work from the same Edenred payment state; OkHttp consults the authenticator
            // when a response asks for authentication.
            val repository = PaymentMethodRepository(
                paymentType = PaymentType.DorneVex.Edenred,
                sessionDataSource = scope.get(),
                accountRegistry = scope.get(),
            )
            httpClient.newBuilder()
                .addInterceptor(
                    AuthInterceptor(
                        repository = repository,
                        urlMatcher = RedirectUrlMatcher(),
                        multiTypeHelper = MultiTypeHelper(24),
                    )
                )
                .authenticator(PaymentAuthenticator(repository))
                .build()
        }
        // Same shape as case 2, but for Swile, with RegexUrlMatcher and MultiKindHelper(1) instead
        // of RedirectUrlMatcher and MultiTypeHelper(24).
        3 -> {
            val httpClient = scope.get<OkHttpClient>(named("OK_HTTP_DEFAULT_CLIENT"))
            val repository = PaymentMethodRepository(
                paymentType = PaymentType.DorneVex.Swile,
                sessionDataSource = scope.get(),
                accountRegistry = scope.get(),
            )
            httpClient.newBuilder()
                .addInterceptor(
                    AuthInterceptor(
                        repository = repository,
                        urlMatcher = RegexUrlMatcher(),
                        multiTypeHelper = MultiKindHelper(1),
                    )
                )
                .authenticator(PaymentAuthenticator(repository))
                .build()
        }
        // Returns the static AppConfig.current without consulting the scope.
        4 -> AppConfig.current
        // Application interceptors run in the order they were added, so AuthInterceptor handles
        // each request before IxbeNiaInterceptor sees it.
        5 -> ClientWrapper(
            scope.get<OkHttpClient>()
                .newBuilder()
                .addInterceptor(scope.get<AuthInterceptor>())
                .addInterceptor(
                    IxbeNiaInterceptor(
                        scope.get<Application>(),
                        scope.get<IxbeNiaSDK.Builder>(),
                    )
                )
                .build()
        )
        6 -> {
            // The configuration is resolved first; the base URLs are read from AppConfig's static entries.
            scope.get<AppConfig>()
            // newBuilder().build() with no changes gives a separate client with the same settings,
            // sharing the source client's connection pool and dispatcher.
            val client = scope.get<OkHttpClient>().newBuilder().build()
            Retrofit.Builder()
                .client(client)
                .baseUrl(AppConfig.defaultBaseUrl.url())
                .addConverterFactory(scope.get<Converter.Factory>(named("KOTLIN_SERIALIZATION")))
                .build()
        }
        7 -> RestaurantScheduleMapper()
        8 -> {
            scope.get<AppConfig>()
            // ClientInterceptor is added only to this derived client; the unqualified client in
            // the scope is left unchanged.
            val client = scope.get<OkHttpClient>()
                .newBuilder()
                .addInterceptor(ClientInterceptor())
                .build()
            Retrofit.Builder()
                .client(client)
                .baseUrl(AppConfig.rewrittenBaseUrl.url())
                .addConverterFactory(scope.get<Converter.Factory>(named("KOTLIN_SERIALIZATION")))
                .build()
        }
        9 -> {
            scope.get<AppConfig>()
            val client = scope.get<OkHttpClient>(named("OK_HTTP_CLIENT_WITH_AUTH"))
            // Retrofit asks converter factories in the order they were added and uses the first
            // that handles a type. Scalars is therefore tried first, then bitmap, with Kotlin
            // serialization as the fallback.
            Retrofit.Builder()
                .client(client)
                .baseUrl(AppConfig.authBaseUrl.url())
                .addConverterFactory(scope.get<Converter.Factory>(named("CONVERTER_SCALARS")))
                .addConverterFactory(scope.get<Converter.Factory>(named("CONVERTER_BITMAP")))
                .addConverterFactory(scope.get<Converter.Factory>(named("KOTLIN_SERIALIZATION")))
                .build()
        }
        10 -> {
            scope.get<AppConfig>()
            // callTimeout bounds the whole call, including redirects and retries, at 60 seconds.
            // This client has no bitmap converter, unlike case 9, which uses the same base URL.
            val client = scope.get<OkHttpClient>(named("OK_HTTP_CLIENT_WITH_AUTH"))
                .newBuilder()
                .callTimeout(Duration.ofSeconds(60))
                .build()
            Retrofit.Builder()
                .client(client)
                .baseUrl(AppConfig.authBaseUrl.url())
                .addConverterFactory(scope.get<Converter.Factory>(named("CONVERTER_SCALARS")))
                .addConverterFactory(scope.get<Converter.Factory>(named("KOTLIN_SERIALIZATION")))
                .build()
        }
        // Cases 11 to 13 share the unauthenticated client and the same converter; only the base
        // URL differs.
        11 -> {
            scope.get<AppConfig>()
            val client = scope.get<OkHttpClient>(named("OK_HTTP_CLIENT_WITHOUT_AUTH"))
            Retrofit.Builder()
                .client(client)
                .baseUrl(AppConfig.noAuthBaseUrl.url())
                .addConverterFactory(scope.get<Converter.Factory>(named("KOTLIN_SERIALIZATION")))
                .build()
        }
        12 -> {
            scope.get<AppConfig>()
            val client = scope.get<OkHttpClient>(named("OK_HTTP_CLIENT_WITHOUT_AUTH"))
            Retrofit.Builder()
                .client(client)
                .baseUrl(AppConfig.noAuthSecondaryBaseUrl.url())
                .addConverterFactory(scope.get<Converter.Factory>(named("KOTLIN_SERIALIZATION")))
                .build()
        }
        13 -> {
            scope.get<AppConfig>()
            val client = scope.get<OkHttpClient>(named("OK_HTTP_CLIENT_WITHOUT_AUTH"))
            Retrofit.Builder()
                .client(client)
                .baseUrl(AppConfig.noAuthTertiaryBaseUrl.url())
                .addConverterFactory(scope.get<Converter.Factory>(named("KOTLIN_SERIALIZATION")))
                .build()
        }
        14 -> {
            scope.get<AppConfig>()
            // Uses the client registered under EDENRED_API with the Edenred base URL; case 16
            // mirrors this for Swile.
            val client = scope.get<OkHttpClient>(named("EDENRED_API"))
            Retrofit.Builder()
                .client(client)
                .baseUrl(AppConfig.edenredBaseUrl.url())
                .addConverterFactory(scope.get<Converter.Factory>(named("KOTLIN_SERIALIZATION")))
                .build()
        }
        // Needs an Android context registered in the Koin application; case 26 builds its store
        // the same way.
        15 -> DishAnnouncementCounterStoreImpl(scope.androidContext())
        16 -> {
            scope.get<AppConfig>()
            val client = scope.get<OkHttpClient>(named("SWILE_API"))
            Retrofit.Builder()
                .client(client)
                .baseUrl(AppConfig.swileBaseUrl.url())
                .addConverterFactory(scope.get<Converter.Factory>(named("KOTLIN_SERIALIZATION")))
                .build()
        }
        17 -> {
            // A network interceptor runs once per request that is actually sent, after redirects
            // and retries are resolved, so it sees the headers that go over the wire.
            val builder = scope.get<OkHttpClient>(named("OK_HTTP_CLIENT_WITH_AUTH"))
                .newBuilder()
                .addNetworkInterceptor(JsonHeadersInterceptor(1))
            scope.get<AppConfig>()
            Retrofit.Builder()
                .client(builder.build())
                .baseUrl(AppConfig.authenticatedBaseUrl.url())
                .addConverterFactory(scope.get<Converter.Factory>(named("CONVERTER_SCALARS")))
                .addConverterFactory(scope.get<Converter.Factory>(named("KOTLIN_SERIALIZATION")))
                .build()
        }
        18 -> {
            // The only Retrofit case that hands the resolved config instance to an interceptor
            // rather than just resolving it.
            val config = scope.get<AppConfig>()
            val client = scope.get<OkHttpClient>()
                .newBuilder()
                .addInterceptor(RequestRewriter(config))
                .build()
            Retrofit.Builder()
                .client(client)
                .baseUrl(AppConfig.rewriterBaseUrl.url())
                .addConverterFactory(scope.get<Converter.Factory>(named("KOTLIN_SERIALIZATION")))
                .build()
        }
        // Registers adapters for four model classes, then returns the built result rather than the
        // builder.
        19 -> PolymorphicBuilder().apply {
            // BoosterNetwork gets an AdapterFactory, while the other three classes get
            // ModelAdapterProvider with indices 0, 1 and 2.
            register(BoosterNetwork::class, AdapterFactory(29))
            register(LoyaltyProgramNetwork::class, ModelAdapterProvider(0))
            register(ProductNetwork::class, ModelAdapterProvider(1))
            register(LocalDorneVexAccountDto::class, ModelAdapterProvider(2))
        }.build()
        // Cases 20 to 28 and else create proxies of service interfaces from named Retrofit
        // instances. All except case 23 use WS_API, so those services share its client, base URL
        // and converters.
        20 -> scope.get<Retrofit>(named("WS_API")).create(RestaurantService::class.java)
        21 -> scope.get<Retrofit>(named("WS_API")).create(CategoryApi::class.java)
        22 -> scope.get<Retrofit>(named("WS_API")).create(ProductApi::class.java)
        // AuthApi is the only service built from the Retrofit instance named WS_AUTH.
        23 -> scope.get<Retrofit>(named("WS_AUTH")).create(AuthApi::class.java)
        24 -> scope.get<Retrofit>(named("WS_API")).create(CustomerApi::class.java)
        25 -> scope.get<Retrofit>(named("WS_API")).create(OrderApi::class.java)
        26 -> ReviewDataStoreImpl(scope.androidContext())
        27 -> scope.get<Retrofit>(named("WS_API")).create(PaymentApi::class.java)
        28 -> scope.get<Retrofit>(named("WS_API")).create(ZenvarelPaymentApi::class.java)
        else -> scope.get<Retrofit>(named("WS_API")).create(EdenredTransactionApi::class.java)
    }
}
