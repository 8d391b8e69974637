/*
 * Builds the app's injected services through one Koin factory function whose behavior is picked by
 * an integer index fixed at construction. Each call receives the Koin scope and parameter holder,
 * resolves the collaborators a service needs from that scope, and returns the finished object as
 * Any for the container to cast. Several branches resolve AppConfig before reading its static
 * entries such as endpoint bases and API keys, so the order of steps inside a branch matters.
 * Database, Retrofit and SDK objects built by some branches are fetched back through the scope by
 * others, as the DAO and API lookups do.
 */
package app.di

import android.app.Application
import android.content.Context
import android.location.Geocoder
import app.analytics2.Analytics
import app.auth2.ConnectivityEmitter
import app.booking.payment.AnimationBookingRepository
import app.cart.CartStorage
import app.config.AppConfig
import app.config2.ConfigMarker
import app.config2.ConfigRepository
import app.coroutine.RestaurantDataSource
import app.customer.CoroutineEffect
import app.customer.PhotoEmployeeApi
import app.customer.PhotoRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow
import app.http.MediaTypes
import app.json.JsonParser
import app.locality.LocalitiesApi
import app.loyalty3.OfferMapper
import app.loyalty3.PoiCompanion
import app.loyalty3.PromotionApi
import app.dornevex.AccountRegistry
import app.network.converter.ConverterFactory
import org.koin.core.parameter.ParametersHolder
import app.payment.paypal.UserPreferences
import app.payment.voucher2.InMemoryDorneVexAccountCache
import app.payment.voucher2.DorneVexAccountRepository2
import app.payment.voucher2.DorneVexAccountService
import app.payment.voucher2.DorneVexAccountSyncer
import app.payment2.PaymentProcessor
import app.payment3.PaymentApi
import app.payment3.PaymentInitRequester
import app.payment3.PaymentRepositoryImpl
import paymenttypes.PaymentTypesRepository
import app.permission.PermissionChecker
import app.product2.ProductDetailCache
import app.qualifier.Qualifier2
import app.register.LazyServices
import app.retrofit.RetrofitFactory
import org.koin.core.scope.Scope as KoinScope
import app.serial.ErrorPolicy
import app.startup4.OnboardingPreferences
import app.ui.WrappedDelegate
import app.ui2.ContextResolver
import app.ui2.buildDatabase
import app.version.AppVersion2
import app.workshop.booking.WorkshopRepository
import co.ixbenia.sdk.IxbeNiaSDK
import com.google.android.libraries.places.api.Places
import kotlinx.coroutines.CoroutineScope as CoroutineScopeOwner
import facilities.FacilityRepository
import facilities.FacilityState
import fr.rallelix.mcdplus.data.animation.repository.AnimationBookingApi
import fr.rallelix.mcdplus.data.animation.workshop.WorkshopApi
import fr.rallelix.mcdplus.data.db.AppDatabase
import fr.rallelix.mcdplus.data.fidelity.model.mapper.BoosterMapper
import fr.rallelix.mcdplus.data.loyalty.model.mapper.FidelityMapper
import fr.rallelix.mcdplus.data.restaurant.RestaurantRepositoryImpl
import io.didomi.sdk.Didomi
import java.util.Locale

/**
 * One instance stands for one definition: index selects the branch of invoke, so two instances
 * with the same index build the same kind of service. No branch reads the holder parameter; every
 * input comes from the scope, AppConfig statics or literals.
 */
class ServiceDefinitions2(
    val index: Int
) : Function2<KoinScope, ParametersHolder, Any> {
    /**
     * Indexes 0 through 28 each build one service, and every other value, negatives included,
     * falls to the ConnectivityEmitter branch, so a wrong index yields a connectivity emitter
     * instead of an error. Koin's get throws when no matching definition exists, which aborts the
     * whole construction.
     */
    override fun invoke(scope: KoinScope, holder: ParametersHolder): Any = when (index) {
        0 -> {
            // The version code arrives as an Int bound under the qualifier and is turned into its
            // decimal string, so a code of 1042 becomes "1042".
            AppVersion2(
                version = scope.get<Int>(
                    clazz = Int::class,
                    qualifier = Qualifier2("BuildConfig.VERSION_CODE"),
                    parameters = null
                ).toString()
            )
        }
        1 -> {
            // No constructor is called here; the ProductDetailCache reference itself is returned,
            // so every call hands back the same object.
            ProductDetailCache
        }
        2 -> {
            // Animation bookings use the AnimationBookingApi bound under the "birthday" qualifier,
            // while the workshop branch below takes its API unqualified; both take the same
            // payment requester and LazyServices types.
            AnimationBookingRepository(
                api = scope.get<AnimationBookingApi>(
                    clazz = AnimationBookingApi::class,
                    qualifier = Qualifier2("birthday"),
                    parameters = null
                ),
                paymentRequester = scope.get<PaymentInitRequester>(
                    clazz = PaymentInitRequester::class,
                    qualifier = null,
                    parameters = null
                ),
                lazyServices = scope.get<LazyServices>(
                    clazz = LazyServices::class,
                    qualifier = null,
                    parameters = null
                )
            )
        }
        3 -> {
            WorkshopRepository(
                api = scope.get<WorkshopApi>(
                    clazz = WorkshopApi::class,
                    qualifier = null,
                    parameters = null
                ),
                paymentRequester = scope.get<PaymentInitRequester>(
                    clazz = PaymentInitRequester::class,
                    qualifier = null,
                    parameters = null
                ),
                lazyServices = scope.get<LazyServices>(
                    clazz = LazyServices::class,
                    qualifier = null,
                    parameters = null
                )
            )
        }
        4 -> {
            // The config is resolved first; its values are then read statically
            scope.get<AppConfig>(clazz = AppConfig::class, qualifier = null, parameters = null)

            // The endpoint base is read once from the AppConfig entry and passed to the
            // constructor alongside the seven collaborators resolved from the scope.
            PaymentRepositoryImpl(
                paymentApi = scope.get<PaymentApi>(clazz = PaymentApi::class, qualifier = null, parameters = null),
                userInfo = scope.get<UserPreferences>(clazz = UserPreferences::class, qualifier = null, parameters = null),
                paymentRequester = scope.get<PaymentInitRequester>(
                    clazz = PaymentInitRequester::class,
                    qualifier = null,
                    parameters = null
                ),
                appEndpointBase = AppConfig.APP_ENDPOINT_BASE.value(),
                paymentTypesRepository = scope.get<PaymentTypesRepository>(
                    clazz = PaymentTypesRepository::class,
                    qualifier = null,
                    parameters = null
                ),
                paymentProcessor = scope.get<PaymentProcessor>(
                    clazz = PaymentProcessor::class,
                    qualifier = null,
                    parameters = null
                ),
                accountRegistry = scope.get<AccountRegistry>(
                    clazz = AccountRegistry::class,
                    qualifier = null,
                    parameters = null
                ),
                dataSource = scope.get<RestaurantDataSource>(
                    clazz = RestaurantDataSource::class,
                    qualifier = null,
                    parameters = null
                )
            )
        }
        5 -> {
            BoosterMapper()
        }
        6 -> {
            // The AppConfig lookup result is discarded; the call only has to run before
            // FIDELITY_BASE is read below.
            scope.get<AppConfig>(clazz = AppConfig::class, qualifier = null, parameters = null)

            // The BoosterMapper is resolved from the scope instead of being created here, so the
            // mapper gets whatever lifetime the BoosterMapper definition declares.
            FidelityMapper(
                scope.get<BoosterMapper>(clazz = BoosterMapper::class, qualifier = null, parameters = null),
                AppConfig.FIDELITY_BASE.value()
            )
        }
        7 -> {
            // The object bound under the JsonParser class key is taken as the ErrorPolicy and
            // wrapped in WrappedDelegate, giving a converter fixed to the application/json media
            // type.
            val errorPolicy = scope.get<ErrorPolicy>(clazz = JsonParser::class, qualifier = null, parameters = null)

            ConverterFactory(
                MediaTypes.of("application/json"),
                WrappedDelegate(errorPolicy)
            )
        }
        8 -> {
            // The database file is named "rallelix" and built from the Context in the scope; both
            // flags below have to be set before b() is called, since that call's result is what
            // this branch returns as AppDatabase.
            val builder = buildDatabase(
                scope.get<Context>(clazz = Context::class, qualifier = null, parameters = null),
                AppDatabase::class.java,
                "rallelix"
            )
            builder.p_3 = false
            builder.q = true
            builder.b() as AppDatabase
        }
        9 -> {
            // The DAO comes from the AppDatabase held by the scope instead of a new database, so
            // this branch and the loyalty DAO branch depend on that one database definition.
            scope.get<AppDatabase>(clazz = AppDatabase::class, qualifier = null, parameters = null).fidelityDao()
        }
        10 -> {
            // cache and remote share the DorneVexAccountRepository2 type and are told apart only
            // by the class key given to get, the in-memory cache versus the account service;
            // swapping the keys would swap their roles.
            DorneVexAccountSyncer(
                analytics = scope.get<Analytics>(clazz = Analytics::class, qualifier = null, parameters = null),
                cache = scope.get<DorneVexAccountRepository2>(
                    clazz = InMemoryDorneVexAccountCache::class,
                    qualifier = null,
                    parameters = null
                ),
                remote = scope.get<DorneVexAccountRepository2>(
                    clazz = DorneVexAccountService::class,
                    qualifier = null,
                    parameters = null
                ),
                coroutineScopeOwner = scope.get<CoroutineScopeOwner>(
                    clazz = CoroutineScopeOwner::class,
                    qualifier = null,
                    parameters = null
                ),
                lazyServices = scope.get<LazyServices>(clazz = LazyServices::class, qualifier = null, parameters = null)
            )
        }
        11 -> {
            scope.get<AppDatabase>(clazz = AppDatabase::class, qualifier = null, parameters = null).loyaltyDao()
        }
        12 -> {
            scope.get<AppConfig>(clazz = AppConfig::class, qualifier = null, parameters = null)

            // Places.initialize has to run before Places.createClient, which fails on an
            // uninitialized SDK; the API key comes from AppConfig, hence the lookup above. The
            // Android context is resolved from the scope again for each call.
            Places.initialize(ContextResolver.resolveAndroidContext(scope), AppConfig.PLACES_API_KEY.value())

            Places.createClient(ContextResolver.resolveAndroidContext(scope))
        }
        13 -> {
            val context = ContextResolver.resolveAndroidContext(scope)
            // The locale is fixed to France rather than taken from the device, so geocoded
            // addresses come back localized for France whatever the user's settings.
            val locale = Locale.FRANCE
            Geocoder(context, locale)
        }
        14 -> {
            FacilityState()
        }
        15 -> {
            // FacilityState is resolved from the scope, not built here, so whether it is shared
            // with other holders depends on how that definition is scoped.
            FacilityRepository(
                lazyServices = scope.get<LazyServices>(clazz = LazyServices::class, qualifier = null, parameters = null),
                facilityState = scope.get<FacilityState>(clazz = FacilityState::class, qualifier = null, parameters = null)
            )
        }
        16 -> {
            RestaurantRepositoryImpl(
                localitiesApi = scope.get<LocalitiesApi>(clazz = LocalitiesApi::class, qualifier = null, parameters = null),
                lazyServices = scope.get<LazyServices>(clazz = LazyServices::class, qualifier = null, parameters = null)
            )
        }
        17 -> {
            // getInstance hands the container the SDK's own shared instance rather than a new
            // object.
            Didomi.getInstance()
        }
        18 -> {
            // The Retrofit factory bound as "WS_API" generates the PromotionApi implementation;
            // PhotoEmployeeApi further down is created the same way from that factory.
            scope.get<RetrofitFactory>(
                clazz = RetrofitFactory::class,
                qualifier = Qualifier2("WS_API"),
                parameters = null
            ).create(PromotionApi::class.java)
        }
        19 -> {
            // AppConfig is resolved first so that IXBENIA_CLIENT_KEY is read after it exists.
            scope.get<AppConfig>(clazz = AppConfig::class, qualifier = null, parameters = null)

            // The SDK is set up with the Application, the client key and the version name string,
            // then told to bypass the accept header and to go back on back navigation; the object
            // returned by the last chained call is what the container receives.
            IxbeNiaSDK.with(
                scope.get<Application>(clazz = Application::class, qualifier = null, parameters = null),
                AppConfig.IXBENIA_CLIENT_KEY.value(),
                scope.get<String>(
                    clazz = String::class,
                    qualifier = Qualifier2("BuildConfig.VERSION_NAME"),
                    parameters = null
                )
            ).bypassAcceptHeader(true).backBehaviour(IxbeNiaSDK.BackBehaviour.GO_BACK)
        }
        20 -> {
            scope.get<AppConfig>(clazz = AppConfig::class, qualifier = null, parameters = null)

            // defaultOfferOrigin reuses APP_ENDPOINT_BASE, the same value the payment repository
            // receives as its endpoint base.
            OfferMapper(
                lazyServices = scope.get<LazyServices>(clazz = LazyServices::class, qualifier = null, parameters = null),
                promotionApi = scope.get<PromotionApi>(clazz = PromotionApi::class, qualifier = null, parameters = null),
                configRepository = scope.get<ConfigRepository>(
                    clazz = ConfigRepository::class,
                    qualifier = null,
                    parameters = null
                ),
                defaultOfferOrigin = AppConfig.APP_ENDPOINT_BASE.value()
            )
        }
        21 -> {
            PermissionChecker()
        }
        22 -> {
            PoiCompanion()
        }
        23 -> {
            // ConfigRepository wraps whatever is bound as ConfigMarker; the offer mapper branch
            // above resolves this repository from the scope.
            ConfigRepository(
                configService = scope.get<ConfigMarker>(clazz = ConfigMarker::class, qualifier = null, parameters = null)
            )
        }
        24 -> {
            OnboardingPreferences("onboarding")
        }
        25 -> {
            scope.get<RetrofitFactory>(
                clazz = RetrofitFactory::class,
                qualifier = Qualifier2("WS_API"),
                parameters = null
            ).create(PhotoEmployeeApi::class.java)
        }
        26 -> {
            // Unlike the branches that only read AppConfig statics, the photo repository receives
            // the AppConfig instance itself.
            PhotoRepository(
                apiClient = scope.get<PhotoEmployeeApi>(clazz = PhotoEmployeeApi::class, qualifier = null, parameters = null),
                appConfig = scope.get<AppConfig>(clazz = AppConfig::class, qualifier = null, parameters = null)
            )
        }
        27 -> {
            ActiveInstrumentLoader()
        }
        28 -> {
            CartStorage()
        }
        else -> {
            // Connectivity is assumed up at start: the state flow begins at true until something
            // updates it.
            ConnectivityEmitter().apply {
                this.connectivityFlow = MutableStateFlow(true)
                // channelFlow is cold, so the CoroutineEffect block runs anew for each collector;
                // it is given this emitter as an argument.
                this.connectivityChannel = channelFlow(
                    CoroutineEffect(
                        null, this, null, 21
                    )
                )
            }
        }
    }
}
