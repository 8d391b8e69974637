/*
 * Declares the app's Koin dependency graph as one module. It builds a base OkHttp client, derives
 * per-backend clients from it, wraps them in named Retrofit instances and creates the API
 * interfaces from those, then wires repositories, mappers and state holders on top. No definition
 * sets createdAtStart, so each is built when first requested. A single is then reused for the
 * container's lifetime, while a factory builds a new object on every resolution. Qualifiers
 * separate definitions that share a type. bind/binds expose one definition under extra types, and
 * several of those types (ModelState, SessionObserver, PaymentSession, AnimationBookingRepository,
 * VoucherAuthentication) are provided by more than one definition.
 */
package app.di

import app.locality.DeliveryAddressHolder
import address.DeliveryApi
import app.locality.LocalityRepository
import app.locality.UserProfile
import featureflags.FeatureFlags
import app.analytics2.RefreshableSource
import analyticsdata.AnalyticsMapper
import android.location.Geocoder
import app.booking.payment.AnimationBookingRepository
import animation.AnimationRepository
import animationdata.AnimationRepositoryImpl
import animationdata.BirthdayBookingRepository
import apikey.ApiKeyProvider
import app.delivery.cgu2.CacheStore
import appconfig.AppConfigRepositoryImpl
import featureflags.SettingsRepository
import gamecenter.data.GameCenterRepository
import auth.AuthApi
import auth.AuthTokenProvider
import basket.BasketMapper
import basket.BasketRepository
import basket.BasketRepositoryImpl
import basket.EatTypeRepositoryImpl
import birthday.BirthdayRepository
import birthdaydata.BirthdayRepositoryImpl
import booking.BookingPaymentState
import cartdata.CartRepositoryImpl
import app.delivery.cgu2.CguApi
import cgu.CguLocalDataSource
import cgu.CguLocalDataSourceImpl
import cgu.CguMapper
import cgu.CguRepositoryImpl
import checkout.CheckoutPaymentHolder
import app.choice.ChoiceCacheContract
import client.ClientWrapper
import co.ixbenia.sdk.IxbeNiaInterceptor
import co.ixbenia.sdk.IxbeNiaSDK
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import app.lifecycle4.ModelState
import common.Refreshable
import common.UserPreferences
import zenvarel.ZenvarelCardMapper
import zenvarel.card.ZenvarelPaymentApi
import zenvarel.ZenvarelRepositoryImpl
import configuration.AppConfigRepository
import consent.MarketingConsentRepository
import app.consent3.DidomiConsentProvider
import creditcard.CardMapper
import creditcard.CardPaymentSession
import creditcard.CardRepository
import creditcard.CardRepositoryImpl
import creditcard.CardValidator
import app.customer.AuthRepository
import app.customer.CustomerApi
import customer.CustomerMapper
import customer.CustomerPreferences
import app.customer.CustomerRepository
import app.customer.MailCheckApi
import customer.SessionHolder
import app.customer.StateRunner
import app.db.DatabaseHandle
import app.delivery.AddressRepository
import delivery.BadgeInfo
import app.delivery.DeliveryPartnerStore
import device.DeviceInfoProvider
import app.didomi.DidomiCacheCleaner
import didomidata.DidomiDataStore
import dispatcher.DispatcherProvider
import dallebex.DalleBexRepository
import edenred.EdenredAccountRepositoryImpl
import edenredauth.EdenredTokenProvider
import environment.AppEnvironment
import exclusive.ExclusiveOfferApi
import exclusive.ExclusiveOfferRepositoryImpl
import app.loyalty.exclusivity.ExclusivityRewardRepository
import facilities.FacilityRepository
import facilities.FacilityState
import faq.FaqMapper
import favorite.FavoriteRepositoryImpl
import favorites.FavoriteRepository
import fidelity.LoyaltyRepository
import fr.rallelix.mcdplus.data.animation.birthday.BirthdayApi
import fr.rallelix.mcdplus.data.animation.repository.AnimationBookingApi
import fr.rallelix.mcdplus.data.animation.workshop.WorkshopApi
import fr.rallelix.mcdplus.data.db.AppDatabase
import fr.rallelix.mcdplus.data.fidelity.model.mapper.BoosterMapper
import fr.rallelix.mcdplus.data.loyalty.model.mapper.FidelityMapper
import fr.rallelix.mcdplus.data.news.model.NewsMapper
import fr.rallelix.mcdplus.data.payment.localaccount.LocalAccountDataSource
import fr.rallelix.mcdplus.data.payment.dornevex.account.edenred.EdenredApi
import fr.rallelix.mcdplus.data.payment.dornevex.account.edenred.authentication.EdenredAuthenticationApi
import fr.rallelix.mcdplus.data.payment.dornevex.account.edenred.transaction.EdenredTransactionApi
import fr.rallelix.mcdplus.data.payment.dornevex.account.swile.SwileApi
import fr.rallelix.mcdplus.data.payment.dornevex.account.swile.authentication.SwileAuthenticationApi
import fr.rallelix.mcdplus.data.payment.dornevex.account.swile.transaction.SwileTransactionApi
import fr.rallelix.mcdplus.data.restaurant.RestaurantMemoryCacheDataSource
import fr.rallelix.mcdplus.data.restaurant.RestaurantRepositoryImpl
import fr.rallelix.mcdplus.data.restaurant.RestaurantScheduleMapper
import fr.rallelix.mcdplus.data.restaurant.RestaurantService
import fr.rallelix.mcdplus.data.restaurant.RestaurantSummaryWithDetails
import fr.rallelix.mcdplus.data.restaurant.RestaurantTag
import fr.rallelix.mcdplus.data.restaurant.SelectedRestaurantHolder
import fr.rallelix.mcdplus.domain.cart.CartRepository
import gamecenter.data.GameCenterApi
import gamecenter.GameCenterRepositoryImpl
import gameplay.GameRepositoryImpl
import gaming.GameRepository
import geofence.GeofenceMapper
import geolocation.LocationRepositoryImpl
import giftcard.GiftCardRepositoryImpl
import giftcards.GiftCardRepository
import app.guest2.GuestAccountApi
import guest.GuestAccountLocalStore
import guest.GuestAccountRepositoryImpl
import app.guest2.GuestAccountRepository
import history.OrderHistoryRepository
import app.auth2.AuthInterceptor
import http.HeaderInterceptor
import http.SortQueryParametersInterceptor
import http.TokenAuthenticator
import invoice.InvoiceRepositoryImpl
import invoices.InvoiceRepository
import io.didomi.sdk.Didomi
import java.util.concurrent.TimeUnit
import json.BitmapConverterFactory
import json.JsonConverterFactory
import json.JsonParser
import kids.KidsMenuMapper
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import lastpayment.LastPaymentMethodCache
import app.payment.lastmethod.LastPaymentMethodRepository
import app.payment.lastmethod.LastPaymentMethodStore
import app.payment.lastmethod.LastPaymentStorageHolder
import location.LocationRepository
import app.loyalty3.LoyaltyApi
import loyalty.LoyaltyMapper
import app.loyalty3.LoyaltyRepositoryImpl
import app.loyalty3.OfferMapper
import loyalty.RewardMapper
import mapping.CatalogMapper
import app.marketing.consent.MarketingConsentApi
import marketing.MarketingConsentRepositoryImpl
import dornevex.DorneVexBalanceMapper
import dornevex.DorneVexMapper
import dornevex.DorneVexRepository
import dornevex.DorneVexRepositoryImpl
import mealvoucheraccount.EdenredAccountRepository
import mealvoucheraccount.SwileAccountRepository
import menu.MenuLocalDataSource
import menu.MenuLocalDataSourceImpl
import menu.MenuRepositoryImpl
import menus.MenuRepository
import app.payment.repository.PaymentMethodRepository
import networklog.NetworkLogCollector
import networklog.NetworkLogInterceptor
import app.news.NewsApi
import notification.NotificationLocalDataSource
import notification.NotificationLocalDataSourceImpl
import notification.NotificationRepositoryImpl
import notifications.NotificationRepository
import offers.ExclusiveOfferRepository
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import orderdata.OrderDataSource
import orderflow.OrderSubmitter
import app.order4.OrderApi
import app.order4.OrderMapper
import app.order4.OrderRemoteDataSource
import ordering.OrderRepositoryImpl
import orders.OrderRepository
import orderstate.OrderStateHolder
import orderstatus.OrderStatusMapper
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.withOptions
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import app.payment3.PaymentApi
import app.payment3.PaymentInitRequester
import paymentflow.PaymentFlowRepositoryImpl
import paymentholder.PaymentMethodRepositoryHolder
import paymentmethod.PaymentMethodRepositoryImpl
import paymentprocess.PaymentFlowRepository
import order.payment.PaymentSession
import paymentsession.PaymentSessionFactory
import paymentsession.PaymentSessionRepositoryImpl
import paymentsource.LastPaymentMethodSource
import paymentstorage.PaymentRepository
import paymenttypes.PaymentTypesRepository
import paymenttypes.PaymentTypesRepositoryImpl
import auth.verifier.CodeVerifierStore
import app.order.checkout.PodViewModel
import podselection.PodSelectionHolder
import preferences.UserPreferencesImpl
import privacy.ConsentChecker
import prizes.GamePrizeRepository
import app.product2.ProductApi
import product.ProductCache
import product.ProductRepositoryImpl
import products.ProductHolder
import app.product2.ProductRepository
import promotion.PromotionMapper
import promotion.PromotionRepositoryImpl
import promotions.PromotionRepository
import push.PushTokenRepository
import pushdata.PushTokenRepositoryImpl
import qrcode.QrCodeGenerator
import remoteconfig.RemoteConfig
import data.api.animation.ReservationHistoryApi
import resources.ResourceProvider
import restaurants.RestaurantRepository
import restaurants.SelectedRestaurantRepository
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.create
import app.loyalty.exclusivity.ExclusivityRewardApi
import reward.ExclusivityRewardRepositoryImpl
import screen.ScreenStateHolder
import screentype.ScreenTypeSource
import session.SessionObserver
import sessions.PaymentSessionRepository
import settings.SettingsRepositoryImpl
import sips.SipsApi
import sips.SipsConfiguration
import survey.SurveyRepositoryImpl
import surveys.SurveyRepository
import swile.SwileAccountRepositoryImpl
import swile.SwilePaymentSession
import swile.SwileTokenRefresher
import terms.CguRepository
import tokenization.CardTokenizer
import app.analytics.AnalyticsTracker
import app.startup.AppVersionProvider
import app.di3.ViewStateHolder
import voucher.ConecsRepository
import voucherauth.VoucherAuthentication
import voucherauth.VoucherAuthenticator
import payment.cards.WalletCardRepository
import walletcards.PaymentStore
import workshop.WorkshopBookingSource
import app.workshop.booking.WorkshopRepository
import workshopdata.WorkshopBookingRepository
import workshopdata.WorkshopRepositoryImpl

val appModule = module {
    // AppEnvironment supplies every base URL plus the key and version name passed to the IxbeNia
    // builder, so each Retrofit and network-monitor definition depends on it.
    single<AppEnvironment> { AppEnvironment(androidContext()) }
    single<RestaurantScheduleMapper> { RestaurantScheduleMapper() }
    factory<OrderMapper> { OrderMapper() }
    // DispatcherProvider and OrderMapper are factories, so every consumer receives its own
    // instance rather than a shared one.
    factory<DispatcherProvider> { DispatcherProvider() }
    single<JsonParser> { JsonParser() }
    // The three converter factories share the Converter.Factory type, so they can only coexist as
    // singles told apart by qualifier, and the Retrofit builders below pick them by name.
    single<Converter.Factory>(named("CONVERTER_BITMAP")) { BitmapConverterFactory() }
    single<Converter.Factory>(named("CONVERTER_SCALARS")) { ScalarsConverterFactory.create() }
    // Reuses the one JsonParser single, so every Retrofit instance that adds this converter parses
    // with the same parser object.
    single<Converter.Factory>(named("KOTLIN_SERIALIZATION")) { JsonConverterFactory(get<JsonParser>()) }
    // One builder, configured with the IxbeNia key and version name from AppEnvironment, is
    // shared by the interceptor below.
    single<IxbeNiaSDK.Builder> {
        IxbeNiaSDK.with(
            androidApplication(),
            get<AppEnvironment>().ixbeNiaKey,
            get<AppEnvironment>().versionName
        )
    }
    // Registered as a plain Interceptor under a qualifier, so the base client can fetch it without
    // referring to the SDK's own type.
    single<Interceptor>(named("OKHTTP_NETWORKMONITOR")) {
        IxbeNiaInterceptor(androidApplication(), get<IxbeNiaSDK.Builder>())
    }
    single<NetworkLogCollector> { NetworkLogCollector(androidContext()) }
    single<NetworkLogInterceptor> { NetworkLogInterceptor(get()) }
    // This is the base client for the whole graph. Every other OkHttpClient here starts from
    // newBuilder() on it, which in OkHttp shares this client's connection pool and dispatcher and
    // copies its interceptor list. The network-monitor and log interceptors therefore come first
    // in every derived chain, followed by whatever each derived client adds. It keeps OkHttp's
    // default timeouts, 10 seconds for reads.
    single<OkHttpClient> {
        OkHttpClient.Builder()
            .addInterceptor(get<Interceptor>(named("OKHTTP_NETWORKMONITOR")))
            .addInterceptor(get<NetworkLogInterceptor>())
            .build()
    }
    // A factory, so each resolution yields a new sorter. withOptions attaches the
    // InterceptorQualifier name, and bind exposes it as Interceptor, which is why the clients
    // below fetch it with get<Interceptor>(named(...)).
    factory<SortQueryParametersInterceptor> { SortQueryParametersInterceptor() } withOptions {
        qualifier = named(InterceptorQualifier.SORT_QUERY_PARAMETERS)
    } bind Interceptor::class
    // A factory, but the client that uses it is a single, so only one AuthInterceptor ends up
    // inside that client.
    factory<AuthInterceptor> { AuthInterceptor(get()) }
    // The interceptor order on a request is network monitor, network log, AuthInterceptor, then
    // the query-parameter sorter. Each application interceptor sees the request as left by the
    // ones before it, so reordering these addInterceptor calls changes what the earlier ones
    // observe.
    single<OkHttpClient>(named("OK_HTTP_CLIENT_WITH_AUTH")) {
        get<OkHttpClient>().newBuilder()
            .addInterceptor(get<AuthInterceptor>())
            .addInterceptor(get<Interceptor>(named(InterceptorQualifier.SORT_QUERY_PARAMETERS)))
            .build()
    }
    // Same chain as the authenticated client minus AuthInterceptor. Only WS_AUTH uses it, so
    // AuthApi calls bypass that interceptor.
    single<OkHttpClient>(named("OK_HTTP_CLIENT_WITHOUT_AUTH")) {
        get<OkHttpClient>().newBuilder()
            .addInterceptor(get<Interceptor>(named(InterceptorQualifier.SORT_QUERY_PARAMETERS)))
            .build()
    }
    // Holds just the base interceptors. It is a separate instance that still shares the base pool,
    // and it is used by the WOOSMAP_API, WOOSMAP_PUBLIC_API, EDENRED_AUTH and SWILE_AUTH Retrofit
    // instances.
    single<OkHttpClient>(named("OK_HTTP_DEFAULT_CLIENT")) { get<OkHttpClient>().newBuilder().build() }
    // The same qualifier string also names a Retrofit single below. Koin keys definitions by type
    // plus qualifier, so the two do not clash. HeaderInterceptor is a factory, so this client and
    // the SWILE_API client each hold their own instance.
    single<OkHttpClient>(named("EDENRED_API")) {
        get<OkHttpClient>().newBuilder().addInterceptor(get<HeaderInterceptor>()).build()
    }
    single<OkHttpClient>(named("SWILE_API")) {
        get<OkHttpClient>().newBuilder().addInterceptor(get<HeaderInterceptor>()).build()
    }
    single<ClientWrapper> { ClientWrapper() }
    // Each Retrofit single pairs one base URL from AppEnvironment with one client. An API single
    // chooses its backend and interceptor chain purely by which Retrofit qualifier it names.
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
    // Retrofit asks converter factories in the order they were added and uses the first that can
    // handle a type. Bitmap types therefore reach the bitmap converter, String and primitive
    // bodies the scalars converter, and the rest the JSON converter. Reordering these calls
    // changes which factory wins for a given type.
    single<Retrofit>(named("WS_API")) {
        Retrofit.Builder()
            .baseUrl(get<AppEnvironment>().wsUrl)
            .client(get(named("OK_HTTP_CLIENT_WITH_AUTH")))
            .addConverterFactory(get(named("CONVERTER_BITMAP")))
            .addConverterFactory(get(named("CONVERTER_SCALARS")))
            .addConverterFactory(get(named("KOTLIN_SERIALIZATION")))
            .build()
    }
    // Builds a separate client from the authenticated one with a 60-second read timeout instead of
    // the default 10. A response whose data starts arriving after 30 s times out on the other WS
    // clients but completes here. Only the JSON converter is registered on this instance, so every
    // body type is handed to it.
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
    // Same base URL as WS_API, but it goes through the client without AuthInterceptor and has only
    // the JSON converter.
    single<Retrofit>(named("WS_AUTH")) {
        Retrofit.Builder()
            .baseUrl(get<AppEnvironment>().wsUrl)
            .client(get(named("OK_HTTP_CLIENT_WITHOUT_AUTH")))
            .addConverterFactory(get(named("KOTLIN_SERIALIZATION")))
            .build()
    }
    // The authentication endpoints use the default client, so they get no HeaderInterceptor; the
    // matching API endpoints further down use the HeaderInterceptor clients.
    single<Retrofit>(named("EDENRED_AUTH")) {
        Retrofit.Builder()
            .baseUrl(get<AppEnvironment>().edenredAuthUrl)
            .client(get(named("OK_HTTP_DEFAULT_CLIENT")))
            .addConverterFactory(get(named("KOTLIN_SERIALIZATION")))
            .build()
    }
    single<Retrofit>(named("SWILE_AUTH")) {
        Retrofit.Builder()
            .baseUrl(get<AppEnvironment>().swileAuthUrl)
            .client(get(named("OK_HTTP_DEFAULT_CLIENT")))
            .addConverterFactory(get(named("KOTLIN_SERIALIZATION")))
            .build()
    }
    // Takes the EDENRED_API client, so its requests also pass through HeaderInterceptor after the
    // base interceptors. EdenredApi and EdenredTransactionApi are both created from it.
    single<Retrofit>(named("EDENRED_API")) {
        Retrofit.Builder()
            .baseUrl(get<AppEnvironment>().edenredApiUrl)
            .client(get(named("EDENRED_API")))
            .addConverterFactory(get(named("KOTLIN_SERIALIZATION")))
            .build()
    }
    single<Retrofit>(named("SWILE_API")) {
        Retrofit.Builder()
            .baseUrl(get<AppEnvironment>().swileApiUrl)
            .client(get(named("SWILE_API")))
            .addConverterFactory(get(named("KOTLIN_SERIALIZATION")))
            .build()
    }
    // FID_API and CAP_API reuse the authenticated client and so share WS_API's interceptor chain.
    // They differ from it in base URL and in registering only the JSON converter.
    single<Retrofit>(named("FID_API")) {
        Retrofit.Builder()
            .baseUrl(get<AppEnvironment>().fidUrl)
            .client(get(named("OK_HTTP_CLIENT_WITH_AUTH")))
            .addConverterFactory(get(named("KOTLIN_SERIALIZATION")))
            .build()
    }
    single<Retrofit>(named("CAP_API")) {
        Retrofit.Builder()
            .baseUrl(get<AppEnvironment>().capUrl)
            .client(get(named("OK_HTTP_CLIENT_WITH_AUTH")))
            .addConverterFactory(get(named("KOTLIN_SERIALIZATION")))
            .build()
    }
    // create() is Retrofit's reified extension, so the interface type comes from each single's
    // type argument. Each API proxy is built once and shared by all consumers.
    single<RestaurantService> { get<Retrofit>(named("WOOSMAP_API")).create() }
    single<SipsApi> { get<Retrofit>(named("WS_API")).create() }
    single<ProductApi> { get<Retrofit>(named("WS_API")).create() }
    single<AuthApi> { get<Retrofit>(named("WS_AUTH")).create() }
    single<CustomerApi> { get<Retrofit>(named("WS_API")).create() }
    single<OrderApi> { get<Retrofit>(named("WS_API")).create() }
    // PaymentApi is the only interface on the 60-second client; every other WS interface keeps the
    // default read timeout.
    single<PaymentApi> { get<Retrofit>(named("WS_API_READ_TIME_60S")).create() }
    single<ZenvarelPaymentApi> { get<Retrofit>(named("WS_API")).create() }
    single<EdenredTransactionApi> { get<Retrofit>(named("EDENRED_API")).create() }
    single<SwileTransactionApi> { get<Retrofit>(named("SWILE_API")).create() }
    single<GameCenterApi> { get<Retrofit>(named("WS_API")).create() }
    single<GuestAccountApi> { get<Retrofit>(named("WS_API")).create() }
    single<MarketingConsentApi> { get<Retrofit>(named("WS_API")).create() }
    single<CguApi> { get<Retrofit>(named("WS_API")).create() }
    single<NewsApi> { get<Retrofit>(named("WS_API")).create() }
    // LoyaltyApi is the only interface on FID_API.
    single<LoyaltyApi> { get<Retrofit>(named("FID_API")).create() }
    single<DeliveryApi> { get<Retrofit>(named("WS_API")).create() }
    single<MailCheckApi> { get<Retrofit>(named("WS_API")).create() }
    // Registered under the birthday qualifier and also exposed as AnimationBookingApi.
    // BirthdayBookingRepository below fetches its dependency with the same qualifier.
    single<BirthdayApi>(named("birthday")) { get<Retrofit>(named("WS_API")).create() }
        .bind<AnimationBookingApi>()
    single<WorkshopApi> { get<Retrofit>(named("WS_API")).create() }
    single<ReservationHistoryApi> { get<Retrofit>(named("WS_API")).create() }
    // CAP_API backs both exclusive-offer interfaces, ExclusiveOfferApi here and
    // ExclusivityRewardApi next.
    single<ExclusiveOfferApi> { get<Retrofit>(named("CAP_API")).create() }
    single<ExclusivityRewardApi> { get<Retrofit>(named("CAP_API")).create() }
    single<EdenredAuthenticationApi> { get<Retrofit>(named("EDENRED_AUTH")).create() }
    single<SwileAuthenticationApi> { get<Retrofit>(named("SWILE_AUTH")).create() }
    single<EdenredApi> { get<Retrofit>(named("EDENRED_API")).create() }
    single<SwileApi> { get<Retrofit>(named("SWILE_API")).create() }
    // Impl classes are registered under their concrete type and bound to their interface, so
    // asking for either returns the same single.
    single<RestaurantRepositoryImpl> { RestaurantRepositoryImpl(get(), get()) } bind RestaurantRepository::class
    single<ProductRepositoryImpl> { ProductRepositoryImpl(get(), get()) } bind ProductRepository::class
    // Many definitions in this module bind ModelState, so resolving ModelState by type alone does
    // not pick a particular holder. A caller needing one must request its own type, while
    // getAll<ModelState>() returns every one. Refreshable, by contrast, is bound only here.
    single<BasketRepositoryImpl> { BasketRepositoryImpl(get()) } binds arrayOf(
        BasketRepository::class,
        Refreshable::class,
        ModelState::class
    )
    // Exposed as DalleBexRepository and ModelState; callers reach it through those types or the
    // concrete class.
    single<EatTypeRepositoryImpl> { EatTypeRepositoryImpl(get()) } binds arrayOf(
        DalleBexRepository::class,
        ModelState::class
    )
    single<CatalogMapper> { CatalogMapper() }
    single<OrderStatusMapper> { OrderStatusMapper() }
    single<NewsMapper> { NewsMapper() }
    single<SipsConfiguration> { SipsConfiguration(get()) }
    // A bare String needs a qualifier to be injectable without colliding with other String
    // definitions. The value is read from SipsConfiguration on first request and then stays fixed
    // for the container's lifetime.
    single<String>(named("SIPS_BASE_TERM_URL")) { get<SipsConfiguration>().baseTermUrl }
    single<SelectedRestaurantHolder> { SelectedRestaurantHolder(get()) } binds arrayOf(
        SelectedRestaurantRepository::class,
        ModelState::class
    )
    single<FavoriteRepositoryImpl> { FavoriteRepositoryImpl(get()) } binds arrayOf(
        FavoriteRepository::class,
        ModelState::class
    )
    single<CartRepositoryImpl> { CartRepositoryImpl(get()) } binds arrayOf(
        CartRepository::class,
        ModelState::class
    )
    single<PromotionRepositoryImpl> { PromotionRepositoryImpl(get(), get()) } bind PromotionRepository::class
    // ScreenStateHolder and ScreenTypeSource resolve to the same single object.
    single<ScreenStateHolder> { ScreenStateHolder() } bind ScreenTypeSource::class
    // Registered as a single, so this instance lives as long as the container rather than any one
    // screen. It is also reachable as PodSelectionHolder and ModelState.
    single<PodViewModel> { PodViewModel(get()) } binds arrayOf(
        PodSelectionHolder::class,
        ModelState::class
    )
    single<ChoiceCacheContract> { ChoiceCacheContract() }
    single<AppVersionProvider> { AppVersionProvider(androidContext()) }
    single<ProductHolder> { ProductHolder(get()) }
    // AuthRepository is one of three SessionObserver bindings, alongside DidomiDataStore and
    // CardPaymentSession. Those two are factories, so resolving SessionObserver through them
    // yields a new object each time.
    single<AuthRepository> { AuthRepository(get(), get()) } binds arrayOf(
        FeatureFlags::class,
        SessionObserver::class
    )
    single<CodeVerifierStore> { CodeVerifierStore() }
    // CustomerRepository also answers for RefreshableSource, and both types resolve to this
    // single.
    single<CustomerRepository> { CustomerRepository(get(), get()) } bind RefreshableSource::class
    // A factory, so each injection gets its own OrderRepositoryImpl and no instance state is
    // shared between consumers, unlike the single OrderRemoteDataSource below.
    factory<OrderRepositoryImpl> { OrderRepositoryImpl(get(), get()) } bind OrderRepository::class
    single<OrderRemoteDataSource> { OrderRemoteDataSource(get()) } bind OrderDataSource::class
    single<OrderHistoryRepository> { OrderHistoryRepository(get()) }
    single<BirthdayRepositoryImpl> { BirthdayRepositoryImpl(get()) } bind BirthdayRepository::class
    single<WorkshopRepositoryImpl> { WorkshopRepositoryImpl(get()) } bind WorkshopRepository::class
    // Both animation booking repositories bind AnimationBookingRepository and are told apart by
    // the birthday and workshop qualifiers. get(named("birthday")) resolves whichever
    // birthday-qualified definition matches the constructor's parameter type; the API declared
    // above is the only other one with that qualifier.
    single<BirthdayBookingRepository>(named("birthday")) {
        BirthdayBookingRepository(get(named("birthday")), get())
    }.bind<AnimationBookingRepository>()
    // Besides AnimationBookingRepository it is the only definition bound to WorkshopBookingSource.
    single<WorkshopBookingRepository>(named("workshop")) { WorkshopBookingRepository(get(), get()) } binds arrayOf(
        AnimationBookingRepository::class,
        WorkshopBookingSource::class
    )
    single<AnimationRepositoryImpl> { AnimationRepositoryImpl(get()) } bind AnimationRepository::class
    // Plain state holders like BookingPaymentState and CheckoutPaymentHolder are singles, so every
    // consumer reads and writes one shared object.
    single<BookingPaymentState> { BookingPaymentState() }
    single<CheckoutPaymentHolder> { CheckoutPaymentHolder() }
    single<PaymentTypesRepositoryImpl> { PaymentTypesRepositoryImpl(get()) } bind PaymentTypesRepository::class
    // One cache instance answers for both LastPaymentMethodSource and
    // PaymentMethodRepositoryHolder.
    single<LastPaymentMethodCache> { LastPaymentMethodCache(get()) } binds arrayOf(
        LastPaymentMethodSource::class,
        PaymentMethodRepositoryHolder::class
    )
    single<PaymentInitRequester> { PaymentInitRequester(get()) }
    single<LoyaltyRepositoryImpl> { LoyaltyRepositoryImpl(get(), get()) } bind LoyaltyRepository::class
    single<BoosterMapper> { BoosterMapper() }
    single<FidelityMapper> { FidelityMapper() }
    // A single, so the whole graph holds one database object, obtained from
    // AppDatabase.getInstance.
    single<AppDatabase> { AppDatabase.getInstance(androidContext()) }
    single<DatabaseHandle> { DatabaseHandle(get()) }
    single<ApiKeyProvider> { ApiKeyProvider(androidContext()) }
    // Places.createClient requires the Places SDK to be initialized first. Because singles are
    // created lazily, initialization only has to happen before the first injection of
    // PlacesClient, not before this module loads.
    single<PlacesClient> { Places.createClient(androidContext()) }
    // Geocoder(context) without a Locale uses the device's default locale for its results.
    single<Geocoder> { Geocoder(androidContext()) }
    single<LocalityRepository> { LocalityRepository(get(), get()) } bind AddressRepository::class
    single<UserProfile> { UserProfile(get()) } binds arrayOf(
        DeliveryPartnerStore::class,
        ModelState::class
    )
    single<FacilityState> { FacilityState() }
    single<FacilityRepository> { FacilityRepository(get()) }
    single<RestaurantSummaryWithDetails> { RestaurantSummaryWithDetails(get()) }
    single<DidomiConsentProvider> { DidomiConsentProvider(get()) } bind ConsentChecker::class
    single<DeliveryAddressHolder> { DeliveryAddressHolder(get()) } binds arrayOf(
        BadgeInfo::class,
        ModelState::class
    )
    // Exposes the Didomi SDK's own shared instance through Koin so it can be injected.
    single<Didomi> { Didomi.getInstance() }
    // A factory also bound to SessionObserver, so every resolution through either type produces a
    // fresh object.
    factory<DidomiDataStore> { DidomiDataStore(get()) } bind SessionObserver::class
    factory<DidomiCacheCleaner> { DidomiCacheCleaner(get()) }
    single<LoyaltyMapper> { LoyaltyMapper() }
    single<OfferMapper> { OfferMapper() }
    single<RewardMapper> { RewardMapper() }
    factory<BasketMapper> { BasketMapper() }
    single<ViewStateHolder> { ViewStateHolder() }
    single<CustomerMapper> { CustomerMapper() }
    single<CustomerPreferences> { CustomerPreferences(androidContext()) }
    single<ModuleInitializer> { ModuleInitializer(get()) }
    single<OrderStateHolder> { OrderStateHolder() }
    single<LastPaymentMethodStore> { LastPaymentMethodStore(get()) } bind LastPaymentMethodRepository::class
    // A factory, so each PaymentRepository injection is a new holder, while LastPaymentMethodStore
    // above stays a single.
    factory<LastPaymentStorageHolder> { LastPaymentStorageHolder(get()) } bind PaymentRepository::class
    single<TokenAuthenticator> { TokenAuthenticator(get()) }
    single<ProductCache> { ProductCache() }
    single<SessionHolder> { SessionHolder(get()) }
    factory<StateRunner> { StateRunner(get()) }
    single<CacheStore> { CacheStore(androidContext()) }
    single<AnalyticsMapper> { AnalyticsMapper() }
    single<CguMapper> { CguMapper() }
    single<CguLocalDataSourceImpl> { CguLocalDataSourceImpl(get()) } bind CguLocalDataSource::class
    // CguRepositoryImpl is a factory, whereas the local data source it may read is a single, so
    // short-lived repositories can sit on one long-lived store.
    factory<CguRepositoryImpl> { CguRepositoryImpl(get(), get()) } bind CguRepository::class
    single<AnalyticsTracker> { AnalyticsTracker(androidContext()) }
    single<RemoteConfig> { RemoteConfig() }
    // bind<UserPreferences>() has the same effect as the infix bind: UserPreferences resolves to
    // this single.
    single<UserPreferencesImpl> { UserPreferencesImpl(androidContext()) }.bind<UserPreferences>()
    // A factory, so every CoroutineScope resolution gets its own SupervisorJob. Cancelling one
    // scope never cancels another, and inside a scope a failing child coroutine does not cancel
    // its siblings.
    factory<CompletableJob>(named("SUPERVISOR_JOB")) { SupervisorJob() }
    // Each injected scope is new and dispatches on Dispatchers.IO. This module never cancels it,
    // so its coroutines run until whoever holds the scope cancels it.
    factory<CoroutineScope> {
        CoroutineScope(get<CompletableJob>(named("SUPERVISOR_JOB")) + Dispatchers.IO)
    }
    single<ResourceProvider> { ResourceProvider(androidContext()) }
    single<DeviceInfoProvider> { DeviceInfoProvider(androidContext()) }
    single<NotificationLocalDataSourceImpl> {
        NotificationLocalDataSourceImpl(get())
    } bind NotificationLocalDataSource::class
    factory<NotificationRepositoryImpl> { NotificationRepositoryImpl(get()) } bind NotificationRepository::class
    factory<AppConfigRepositoryImpl> { AppConfigRepositoryImpl(get()) } bind AppConfigRepository::class
    single<MenuLocalDataSourceImpl> { MenuLocalDataSourceImpl(get()) } bind MenuLocalDataSource::class
    // MenuRepositoryImpl is a factory over the single MenuLocalDataSourceImpl, so new repositories
    // share one local source.
    factory<MenuRepositoryImpl> { MenuRepositoryImpl(get(), get()) } bind MenuRepository::class
    single<SurveyRepositoryImpl> { SurveyRepositoryImpl(get()) } bind SurveyRepository::class
    single<RestaurantMemoryCacheDataSource> { RestaurantMemoryCacheDataSource() } bind RestaurantTag::class
    single<ExclusiveOfferRepositoryImpl> {
        ExclusiveOfferRepositoryImpl(get())
    } bind ExclusiveOfferRepository::class
    single<SettingsRepositoryImpl> { SettingsRepositoryImpl(get()) } bind SettingsRepository::class
    // A factory bound to two interfaces. Resolving GuestAccountRepository and
    // GuestAccountLocalStore separately yields two distinct objects, so any in-memory state is not
    // shared between them.
    factory<GuestAccountRepositoryImpl> { GuestAccountRepositoryImpl(get()) } binds arrayOf(
        GuestAccountRepository::class,
        GuestAccountLocalStore::class
    )
    factory<LocationRepositoryImpl> { LocationRepositoryImpl(androidContext()) } bind LocationRepository::class
    single<FaqMapper> { FaqMapper() }
    // WalletCardRepository is a single, so PaymentStore and its own type resolve to one object.
    single<WalletCardRepository> { WalletCardRepository(get()) } binds arrayOf(
        ModelState::class,
        PaymentStore::class
    )
    single<LocalAccountDataSource> { LocalAccountDataSource(get()) }
    // PaymentSession is bound both by this factory and by SwilePaymentSession, so resolving it by
    // type alone does not choose between them.
    factory<PaymentFlowRepositoryImpl> { PaymentFlowRepositoryImpl(get(), get()) } binds arrayOf(
        PaymentFlowRepository::class,
        PaymentSession::class
    )
    single<PaymentMethodRepositoryImpl> { PaymentMethodRepositoryImpl(get()) } bind PaymentMethodRepository::class
    single<GiftCardRepositoryImpl> { GiftCardRepositoryImpl(get()) } bind GiftCardRepository::class
    factory<ZenvarelRepositoryImpl> { ZenvarelRepositoryImpl(get(), get()) } bind ConecsRepository::class
    single<ZenvarelCardMapper> { ZenvarelCardMapper() }
    // One factory serves two interfaces: each request for GameCenterRepository or
    // GamePrizeRepository builds a new GameCenterRepositoryImpl.
    factory<GameCenterRepositoryImpl> { GameCenterRepositoryImpl(get()) } binds arrayOf(
        GameCenterRepository::class,
        GamePrizeRepository::class
    )
    factory<GameRepositoryImpl> { GameRepositoryImpl(get()) } bind GameRepository::class
    factory<DorneVexRepositoryImpl> { DorneVexRepositoryImpl(get(), get()) } bind DorneVexRepository::class
    factory<DorneVexMapper> { DorneVexMapper() }
    // InvoiceRepositoryImpl and PushTokenRepositoryImpl are singles bound to their interfaces, so
    // one instance of each serves every consumer.
    single<InvoiceRepositoryImpl> { InvoiceRepositoryImpl(get()) } bind InvoiceRepository::class
    single<PushTokenRepositoryImpl> { PushTokenRepositoryImpl(get()) } bind PushTokenRepository::class
    single<GeofenceMapper> { GeofenceMapper() }
    factory<ExclusivityRewardRepositoryImpl> {
        ExclusivityRewardRepositoryImpl(get())
    } bind ExclusivityRewardRepository::class
    single<CardTokenizer> { CardTokenizer(get()) }
    factory<DorneVexBalanceMapper> { DorneVexBalanceMapper() }
    factory<EdenredAccountRepositoryImpl> {
        EdenredAccountRepositoryImpl(get(), get())
    } bind EdenredAccountRepository::class
    factory<SwileAccountRepositoryImpl> { SwileAccountRepositoryImpl(get(), get()) } bind SwileAccountRepository::class
    factory<SwilePaymentSession> { SwilePaymentSession(get()) }.bind<PaymentSession>()
    factory<AuthTokenProvider> { AuthTokenProvider(get()) }
    factory<HeaderInterceptor> { HeaderInterceptor(get()) }
    factory<PaymentSessionFactory> { PaymentSessionFactory(get()) }
    single<CardMapper> { CardMapper() }
    factory<CardValidator> { CardValidator() }
    factory<CardRepositoryImpl> { CardRepositoryImpl(get(), get()) }.bind<CardRepository>()
    factory<PaymentSessionRepositoryImpl> { PaymentSessionRepositoryImpl(get()) }.bind<PaymentSessionRepository>()
    // A factory bound to SessionObserver and PaymentSessionRepository, both types that other
    // definitions here also provide. A request for either by type alone does not single this class
    // out.
    factory<CardPaymentSession> { CardPaymentSession(get(), get()) } binds arrayOf(
        SessionObserver::class,
        PaymentSessionRepository::class
    )
    // OrderSubmitter is a factory, so every injection constructs a new submitter with freshly
    // resolved dependencies, some of which are themselves factories.
    factory<OrderSubmitter> { OrderSubmitter(get(), get()) }
    factory<MarketingConsentRepositoryImpl> {
        MarketingConsentRepositoryImpl(get())
    } bind MarketingConsentRepository::class
    single<PromotionMapper> { PromotionMapper() }
    single<KidsMenuMapper> { KidsMenuMapper() }
    factory<QrCodeGenerator> { QrCodeGenerator() }
    factory<EdenredTokenProvider> { EdenredTokenProvider(get()) }
    // The two VoucherAuthenticator singles share their type and the VoucherAuthentication binding,
    // differing only in qualifier and in the authentication API passed in.
    // get<EdenredAuthenticationApi>() names the type so the interface built on EDENRED_AUTH is
    // used. Inject with named("edenred") or named("swile") to pick one.
    single<VoucherAuthenticator>(named("edenred")) {
        VoucherAuthenticator(get<EdenredAuthenticationApi>(), get())
    }.bind<VoucherAuthentication>()
    // Same shape as the edenred definition, built on SwileAuthenticationApi from SWILE_AUTH.
    single<VoucherAuthenticator>(named("swile")) {
        VoucherAuthenticator(get<SwileAuthenticationApi>(), get())
    }.bind<VoucherAuthentication>()
    // A factory, so each injection gets a new refresher over the resolved dependency.
    factory<SwileTokenRefresher> { SwileTokenRefresher(get()) }
}
