package fr.rallelix.mcdplus.ui.payment.dornevex.registration.account

import app.acs.AcsConfig
import app.config.AppConfig
import app.dornevex.AccountRegistry
import app.dornevex.DorneVexAccountLoader
import app.dornevex.account.DorneVexAccountViewModel
import app.dornevex.auth.DorneVexAuthService
import app.dornevex.auth.DorneVexPaymentHandler
import app.dornevex.auth.IdTokenReader
import app.dornevex.sync.DorneVexBalanceService
import app.dornevex.sync.MealVoucherAccountInterceptor
import app.payment.dornevex.AccountProvider
import app.payment.dornevex.DorneVexAccountFetcher
import app.payment.dornevex.NotificationRepository
import app.payment.nav2.DorneVexViewModel
import app.payment.voucher2.AccountDataSource
import app.payment.voucher2.DorneVexAccountRepository
import app.payment.voucher2.DorneVexAccountService
import app.payment.voucher2.InMemoryDorneVexAccountCache
import auth.JwtPayloadDecoder
import fr.rallelix.mcdplus.data.payment.dornevex.account.edenred.EdenredApi
import fr.rallelix.mcdplus.data.payment.dornevex.account.edenred.authentication.EdenredAuthenticationApi
import fr.rallelix.mcdplus.data.payment.dornevex.account.edenred.authentication.EdenredAuthenticationResultDto
import fr.rallelix.mcdplus.data.payment.dornevex.account.swile.SwileApi
import fr.rallelix.mcdplus.data.payment.dornevex.account.swile.authentication.SwileAuthenticationApi
import fr.rallelix.mcdplus.data.payment.dornevex.account.swile.authentication.SwileAuthenticationResultDto
import fr.rallelix.mcdplus.data.payment.localaccount.LocalPaymentAccountStore
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module
import paymentdata.PaymentContainer
import retrofit2.Retrofit
import retrofit2.create
import secure.storage.SecureStorage
import java.util.concurrent.ConcurrentHashMap

/**
 * The linked meal-voucher accounts (job 67): the account login (DorneVexAccountLoginFragment: DorneVexViewModel over
 * DorneVexAccountFetcher, DorneVexPaymentHandler and the loader) and the account's screen, where it is unlinked
 * (DorneVexAccountDeletionFragment: DorneVexAccountViewModel), as the first commit's app.di6.DefinitionFactory2 kind 5
 * and app.di.InjectionStatusContinuation kinds 13, 14, 17, 18 (left out) build them. The accounts are kept in memory
 * (InMemoryDorneVexAccountCache, as DefinitionFactory2 kind 12 builds it) and on the phone (DorneVexAccountService
 * over the encrypted LocalPaymentAccountStore, kinds 2 and 11); the loader is the AccountProvider that the saved
 * payment methods and the provider list read. Each provider (AccountRegistry's maps, as the first commit's
 * app.di.DorneVexProvidersLambda kinds 0 and 1 list them): its balance service over its API and its authentication
 * over its token client, both on its servers (AppConfig's settings: the backend stand-in in runs and tests).
 */
val mealVoucherAccountModule = module {
    single { SecureStorage(androidContext(), get(), get()) }
    single { LocalPaymentAccountStore(androidContext(), get(), get(), get()) }
    single {
        DorneVexAccountRepository(
            get(),
            get(),
            InMemoryDorneVexAccountCache().apply { accounts = ConcurrentHashMap() },
            DorneVexAccountService(PaymentContainer(get())),
        )
    } bind AccountDataSource::class
    single<EdenredApi> { providerRetrofit(AppConfig.edenredBaseUrl.url(), PaymentType.DorneVex.Edenred).create() }
    single<SwileApi> { providerRetrofit(AppConfig.swileBaseUrl.url(), PaymentType.DorneVex.Swile).create() }
    single<EdenredAuthenticationApi> { signInRetrofit(AppConfig.connectBaseUrl.read() + "connect/").create() }
    single<SwileAuthenticationApi> { signInRetrofit(AppConfig.oauthBaseUrl.read() + "oauth/").create() }
    single {
        AccountRegistry(
            lazy {
                mapOf(
                    PaymentType.DorneVex.Edenred to DorneVexBalanceService(get<EdenredApi>()),
                    PaymentType.DorneVex.Swile to DorneVexBalanceService(get<SwileApi>()),
                )
            },
            lazy {
                mapOf(
                    PaymentType.DorneVex.Edenred to DorneVexAuthService(
                        get<EdenredAuthenticationApi>(), JwtPayloadDecoder(), IdTokenReader(EdenredAuthenticationResultDto.serializer()),
                    ),
                    PaymentType.DorneVex.Swile to DorneVexAuthService(
                        get<SwileAuthenticationApi>(), JwtPayloadDecoder(), IdTokenReader(SwileAuthenticationResultDto.serializer()),
                    ),
                )
            },
            // the providers' payment gateways (kind 2: EdenredPaymentGateway, SwileDorneVexGateway) are left out
            lazy { emptyMap<PaymentType.DorneVex.Account, Any>() },
        )
    }
    single { DorneVexAccountLoader(get(), get()) } bind AccountProvider::class
    factory { DorneVexPaymentHandler(get(), get()) }
    factory { DorneVexAccountFetcher(get(), get()) }
    // Edenred signs in at its "connect" server (kind 0), Swile with OAuth
    factory { AcsConfig(mapOf(PaymentType.DorneVex.Edenred to AcsConfig.Provider(0), PaymentType.DorneVex.Swile to AcsConfig.Provider(1))) }
    viewModel { DorneVexViewModel(get(), get(), get(), get(), get(), get()) }
    factory { NotificationRepository(get()) }
    viewModel { DorneVexAccountViewModel(get(), get(), get()) }
}

/** A provider's API on [baseUrl], its requests carrying the linked account's token. */
private fun Scope.providerRetrofit(baseUrl: String, type: PaymentType.DorneVex.Account): Retrofit = Retrofit.Builder()
    .baseUrl(baseUrl)
    .client(get<OkHttpClient>().newBuilder().addInterceptor(MealVoucherAccountInterceptor(type) { get() }).build())
    .addConverterFactory(get(named("KOTLIN_SERIALIZATION")))
    .build()

/** A provider's sign-in server on [baseUrl] (its token endpoints: the client's own credentials, no account token). */
private fun Scope.signInRetrofit(baseUrl: String): Retrofit = Retrofit.Builder()
    .baseUrl(baseUrl)
    .client(get<OkHttpClient>(named("OK_HTTP_CLIENT_WITHOUT_AUTH")))
    .addConverterFactory(get(named("KOTLIN_SERIALIZATION")))
    .build()
