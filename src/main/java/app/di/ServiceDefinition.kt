/*
 * Builds Koin dependencies from a single function object, choosing what to build by an integer id.
 * Most ids look up a Retrofit instance registered under a string qualifier and create an API
 * interface from it. Other ids build repositories, an account sync or converter factories from
 * scope lookups. The parameters holder is never read, and any id not listed falls through to the
 * status view model.
 */
package app.di

import app.choice3.ChoiceCache
import app.config.AppConfig
import app.customer.MailCheckApi
import app.delivery.cgu2.CguApi
import app.guest2.GuestAccountApi
import app.loyalty.exclusivity.ExclusivityRewardApi
import app.loyalty3.LoyaltyApi
import app.locality.LocalitiesApi
import app.marketing.consent.MarketingConsentApi
import app.dornevex.DorneVexAccountSync
import app.news.NewsApi
import app.news.NewsRepository
import app.order4.SwitchingConverterFactory
import app.payment.voucher2.InMemoryDorneVexAccountCache
import app.payment.voucher2.DorneVexAccountRepository2
import app.payment.voucher2.DorneVexAccountService
import app.scope.ScopedAction
import app.status.AccountSyncPort
import app.status.StatusViewModel
import app.store.DataStoreHolder
import app.ui2.buildJson
import app.webservice.WebServiceApi
import catalog.CatalogRepository
import catalog.CatalogSource
import data.api.animation.ReservationHistoryApi
import fr.rallelix.mcdplus.data.animation.birthday.BirthdayApi
import fr.rallelix.mcdplus.data.animation.workshop.WorkshopApi
import fr.rallelix.mcdplus.data.news.model.NewsMapper
import fr.rallelix.mcdplus.data.payment.dornevex.account.edenred.EdenredApi
import fr.rallelix.mcdplus.data.payment.dornevex.account.edenred.authentication.EdenredAuthenticationApi
import fr.rallelix.mcdplus.data.payment.dornevex.account.swile.SwileApi
import fr.rallelix.mcdplus.data.payment.dornevex.account.swile.authentication.SwileAuthenticationApi
import fr.rallelix.mcdplus.data.payment.dornevex.account.swile.transaction.SwileTransactionApi
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import gamecenter.data.GameCenterApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Koin definition bodies; [definitionId] selects which instance is built.
 */
class ServiceDefinition(
    val definitionId: Int
) : Function2<Scope, ParametersHolder, Any> {
    /**
     * The result is typed Any, so each caller depends on its id matching the type it expects. If
     * nothing is registered for a lookup, the Koin get call throws instead of returning null.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any =
        when (definitionId) {
            // Each branch of this form resolves the Retrofit registered under the named qualifier
            // and creates the interface from it. A missing qualifier fails only when that id is
            // built.
            0 -> p1.get<Retrofit>(named("WS_API")).create(SwileTransactionApi::class.java)
            // The JSON builder gets a ScopedAction bound to this same scope, carrying its own id.
            1 -> DataStoreHolder.DATA_STORE.buildJson(ScopedAction(p1, 21))
            2 -> p1.get<Retrofit>(named("WS_API")).create(GameCenterApi::class.java)
            3 -> p1.get<Retrofit>(named("WS_API")).create(GuestAccountApi::class.java)
            4 -> p1.get<Retrofit>(named("WS_API")).create(MarketingConsentApi::class.java)
            5 -> p1.get<Retrofit>(named("WS_API")).create(CguApi::class.java)
            6 -> p1.get<Retrofit>(named("WS_API")).create(NewsApi::class.java)
            // The four unqualified gets infer their types from the constructor parameters. The
            // payment type is fixed to Edenred here.
            7 -> DorneVexAccountSync(
                p1.get(),
                p1.get(),
                p1.get(),
                p1.get(),
                PaymentType.DorneVex.Edenred,
            )
            8 -> p1.get<Retrofit>(named("FID_API")).create(LoyaltyApi::class.java)
            9 -> p1.get<Retrofit>(named("WOOSMAP_PUBLIC_API")).create(LocalitiesApi::class.java)
            10 -> p1.get<Retrofit>(named("CAP_API")).create(MailCheckApi::class.java)
            11 -> p1.get<Retrofit>(named("WS_API")).create(BirthdayApi::class.java)
            12 -> p1.get<Retrofit>(named("WS_API")).create(WorkshopApi::class.java)
            // Ids 13 and 25 both build SwitchingConverterFactory, told apart only by the integer
            // passed in.
            13 -> SwitchingConverterFactory(0)
            14 -> p1.get<Retrofit>(named("WS_API")).create(ReservationHistoryApi::class.java)
            15 -> p1.get<Retrofit>(named("WS_API")).create(WebServiceApi::class.java)
            16 -> p1.get<Retrofit>(named("WS_API")).create(ExclusivityRewardApi::class.java)
            17 -> p1.get<Retrofit>(named("EDENRED_AUTH")).create(EdenredAuthenticationApi::class.java)
            // The service and cache get explicit type arguments, while the first two arguments are
            // inferred from the constructor.
            18 -> DorneVexAccountRepository2(
                p1.get(),
                p1.get(),
                p1.get<DorneVexAccountService>(),
                p1.get<InMemoryDorneVexAccountCache>(),
            )
            19 -> p1.get<Retrofit>(named("SWILE_AUTH")).create(SwileAuthenticationApi::class.java)
            20 -> p1.get<Retrofit>(named("EDENRED_API")).create(EdenredApi::class.java)
            21 -> p1.get<Retrofit>(named("SWILE_API")).create(SwileApi::class.java)
            22 -> CatalogRepository(
                p1.get(),
                p1.get(),
                p1.get(),
            )
            23 -> NewsRepository(
                p1.get(),
                p1.get(),
                p1.get(),
            )
            24 -> {
                // The AppConfig lookup runs before AppConfig.newsProvider is read, and its result
                // is discarded. Only the act of resolving it in this scope matters.
                p1.get<AppConfig>()
                NewsMapper(AppConfig.newsProvider.provide())
            }
            25 -> SwitchingConverterFactory(3)
            26 -> CatalogSource(
                p1.get(),
            )
            27 -> {
                p1.get<AppConfig>()
                // This follows the same lookup-then-read order as id 24, but returns whatever the
                // default provider yields.
                AppConfig.defaultProvider.provide()
            }
            // ChoiceCache is returned as referenced, not constructed here.
            28 -> ChoiceCache
            else -> StatusViewModel(p1.getAll<AccountSyncPort>())
        }
}
