/*
 * Builds one dependency object per call, and the class index given at construction fixes which
 * one. Called with a Koin scope and parameters, it takes every constructor argument from that
 * scope by type, with no qualifier and no parameters, then returns the new object typed as Any.
 * Several branches ask for types that other branches build. TokenStorage (case 12) needs
 * TokenRepository (case 8), and OrderRepository (case 24) needs OrderMapper (case 10). A lookup
 * that Koin cannot satisfy throws out of invoke, so nothing is returned for that call.
 */
package app.di

import android.app.Application
import android.content.Context
import app.allergen.AllergenRepository
import app.analytics2.Analytics
import app.analytics2.RestaurantSelector
import fr.rallelix.mcdplus.uiconfig.config.data.AppConfig
import app.auth2.RequestRewriter
import app.auth2.TokenServiceImpl
import app.config2.ConfigMarker
import app.context.AppContext
import app.contentstack2.ContentStackApi
import app.contentstack2.ContentStackWrapper
import app.delivery.cgu2.CacheStore
import app.delivery.cgu2.ServiceDependencies
import app.delivery.cgu2.StreamFactory
import app.didomi.DidomiCacheCleaner
import app.didomi.DidomiConsentManager
import app.exclusivity.remote.ExclusivityRewardRemoteSource
import app.location.ServiceProvider
import app.flow.TokenClearer
import app.flow.TokenResolver
import app.guest2.GuestAccountApi
import app.guest2.GuestAccountRepository
import app.guest2.GuestAccountSource
import app.json.JsonParser
import org.koin.core.scope.Scope as KoinScope
import org.koin.core.parameter.ParametersHolder
import app.loyalty.exclusivity.ExclusivityRewardApi
import app.loyalty.exclusivity.ExclusivityRewardRepository
import app.marketing.consent.MarketingConsentApi
import app.marketing.consent.SelsaVelRepository
import app.dornevex.AccountRegistry
import app.dornevex.DorneVexAccountLoader
import app.dornevex.auth.DorneVexPaymentHandler
import app.galtevex.EdenredPaymentGateway
import app.news.NewsApi
import app.notifications.NotificationSource
import app.notifications.StateWrapper
import app.order4.OrderApi
import app.order4.OrderMapper
import app.order4.OrderRepository
import app.payment.lastmethod.LastPaymentMethodRepository
import app.payment.lastmethod.LastPaymentStorageHolder
import app.payment.voucher2.AccountDataSource
import app.payment.voucher2.DorneVexAccountService
import app.payment2.PaymentProcessor
import app.payment4.LocalAccountRepository
import app.register.LazyServices
import app.state.SwileDorneVexGateway
import app.sync.AccountSyncAdapter
import app.token.TokenApi
import app.token.TokenProvider
import app.token.TokenRepository
import app.token.TokenStorage
import app.wrapper.GuestAccountStoreWrapper
import auth.JwtPayloadDecoder
import zenvarel.card.CachedReservationRepository
import zenvarel.card.ZenvarelCardRepository
import zenvarel.card.ZenvarelPaymentApi
import kotlinx.coroutines.CoroutineScope as CoroutineScopeOwner
import data.loyalty.TokenConversionRepository
import dataflow.GuestAccountStore
import fr.rallelix.mcdplus.data.payment.localaccount.LocalPaymentAccountStore
import fr.rallelix.mcdplus.data.payment.dornevex.account.edenred.EdenredApi
import fr.rallelix.mcdplus.data.payment.dornevex.account.edenred.transaction.EdenredTransactionApi
import fr.rallelix.mcdplus.data.payment.dornevex.account.swile.SwileApi
import fr.rallelix.mcdplus.data.payment.dornevex.account.swile.transaction.SwileTransactionApi
import gamecenter.data.GameCenterApi
import gamecenter.data.GameCenterRepository
import io.didomi.sdk.Didomi
import permission.PermissionStore
import playerprofile.PlayerProfileFetcher

// Factory definitions for the dependency graph, selected by [index].
class InjectionStatusContinuation(private val index: Int) : Function2<KoinScope, ParametersHolder, Any> {
	/**
	 * The result is a new instance on each call. Only p1 is read. Arguments are resolved left to
	 * right in the order written, and each one finishes before the constructor runs.
	 */
	override fun invoke(p1: KoinScope, p2: ParametersHolder): Any {
		// The index is fixed for the life of this object, so one instance always builds the same
		// type. Any value outside 0 to 28, including a negative one, falls to the last branch.
		return when (index) {
			0 -> StateWrapper(
				notificationSource = p1.get(NotificationSource::class, null, null),
			)

			// This case and case 2 both draw on the GuestAccountStore type, so any sharing depends
			// on how that type is defined in the scope.
			1 -> GuestAccountRepository(
				guestAccountApi = p1.get(GuestAccountApi::class, null, null),
				guestAccountStore = p1.get(GuestAccountStore::class, null, null)
			)

			2 -> GuestAccountStoreWrapper(
				guestAccountStore = p1.get(GuestAccountStore::class, null, null),
			)

			3 -> LocalAccountRepository(
				syncAdapter = p1.get(AccountSyncAdapter::class, null, null),
			)

			// Case 19 asks for these two keys in the reverse order. Since arguments are named,
			// only the order of resolution differs, not which parameter gets which value.
			4 -> ZenvarelCardRepository(
				api = p1.get(ZenvarelPaymentApi::class, null, null),
				reservationRepository = p1.get(CachedReservationRepository::class, null, null),
			)

			5 -> GameCenterRepository(
				api = p1.get(GameCenterApi::class, null, null),
				newsApi = p1.get(NewsApi::class, null, null),
				profileFetcher = p1.get(PlayerProfileFetcher::class, null, null),
			)

			// The game center API type is shared with case 5. TokenStorage is a type that case 12
			// builds.
			6 -> TokenConversionRepository(
				api = p1.get(GameCenterApi::class, null, null),
				tokenStorage = p1.get(TokenStorage::class, null, null),
			)

			// No scope lookups happen here, so this branch cannot fail on a missing definition.
			7 -> TokenProvider(
			)

			8 -> TokenRepository(
				tokenApi = p1.get(TokenApi::class, null, null),
			)

			// Three lookups, one of them a coroutine scope owner. Case 25 asks for the same scope
			// owner and LazyServices types.
			9 -> PermissionStore(
				context = p1.get(Context::class, null, null),
				scopeOwner = p1.get(CoroutineScopeOwner::class, null, null),
				services = p1.get(LazyServices::class, null, null),
			)

			10 -> OrderMapper(
				guestAccountSource = p1.get(GuestAccountSource::class, null, null),
			)

			11 -> ExclusivityRewardRepository(
				remoteSource = p1.get(ExclusivityRewardRemoteSource::class, null, null),
				restaurantSelector = p1.get(RestaurantSelector::class, null, null),
				api = p1.get(ExclusivityRewardApi::class, null, null),
				tokenStorage = p1.get(TokenStorage::class, null, null),
			)

			// The TokenRepository comes from the scope, and case 8 is the branch that builds that
			// type.
			12 -> TokenStorage(
				tokenRepository = p1.get(TokenRepository::class, null, null),
			)

			13 -> DorneVexPaymentHandler(
				dataSource = p1.get(AccountDataSource::class, null, null),
				accountRegistry = p1.get(AccountRegistry::class, null, null),
			)

			// These are the same two keys as case 13, resolved in the opposite order:
			// AccountRegistry first, then AccountDataSource.
			14 -> DorneVexAccountLoader(
				accountRegistry = p1.get(AccountRegistry::class, null, null),
				dataSource = p1.get(AccountDataSource::class, null, null),
			)

			// This is built with no arguments and no scope access, like cases 7 and 21.
			15 -> JwtPayloadDecoder(
			)

			16 -> TokenServiceImpl(
				serviceProvider = p1.get(ServiceProvider::class, null, null),
				tokenResolver = p1.get(TokenResolver::class, null, null),
				tokenClearer = p1.get(TokenClearer::class, null, null),
			)

			// Cases 3 and 18 ask the scope for the type built here.
			17 -> AccountSyncAdapter(
				localStore = p1.get(LocalPaymentAccountStore::class, null, null),
			)

			18 -> DorneVexAccountService(
				syncAdapter = p1.get(AccountSyncAdapter::class, null, null),
			)

			// Asks for the same ZenvarelPaymentApi and CachedReservationRepository keys as case 4.
			19 -> PaymentProcessor(
				reservationRepository = p1.get(CachedReservationRepository::class, null, null),
				api = p1.get(ZenvarelPaymentApi::class, null, null),
				allergenRepository = p1.get(AllergenRepository::class, null, null),
			)

			// Two classes share this simple name. The dependency is the one from the
			// selsavel package, written out in full so it is not taken for the type
			// being built here.
			20 -> SelsaVelRepository(
				marketingConsentApi = p1.get(MarketingConsentApi::class, null, null),
				selsaVelRepository = p1.get(selsavel.SelsaVelRepository::class, null, null),
			)

			// This is another no-argument branch, so the scope is untouched.
			21 -> RequestRewriter(
			)

			22 -> EdenredPaymentGateway(
				transactionApi = p1.get(EdenredTransactionApi::class, null, null),
				edenredApi = p1.get(EdenredApi::class, null, null),
				accountRegistry = p1.get(AccountRegistry::class, null, null),
			)

			23 -> SwileDorneVexGateway(
				transactionApi = p1.get(SwileTransactionApi::class, null, null),
				swileApi = p1.get(SwileApi::class, null, null),
				accountRegistry = p1.get(AccountRegistry::class, null, null),
				analytics = p1.get(Analytics::class, null, null),
				dataSource = p1.get(AccountDataSource::class, null, null),
			)

			// OrderMapper is the type built by case 10, which in turn needs GuestAccountSource.
			// Resolving this case therefore can fail on either lookup.
			24 -> OrderRepository(
				api = p1.get(OrderApi::class, null, null),
				mapper = p1.get(OrderMapper::class, null, null),
				context = p1.get(AppContext::class, null, null),
				configMarker = p1.get(ConfigMarker::class, null, null),
			)

			// This case has the most lookups, six. DidomiCacheCleaner is the type built by case
			// 26, and both Application and a coroutine scope owner are drawn from the scope.
			25 -> DidomiConsentManager(
				didomi = p1.get(Didomi::class, null, null),
				cacheCleaner = p1.get(DidomiCacheCleaner::class, null, null),
				appConfig = p1.get(AppConfig::class, null, null),
				application = p1.get(Application::class, null, null),
				scopeOwner = p1.get(CoroutineScopeOwner::class, null, null),
				services = p1.get(LazyServices::class, null, null),
			)

			// The Context lookup uses the plain Context type, not Application as case 25 does.
			26 -> DidomiCacheCleaner(
				context = p1.get(Context::class, null, null),
			)

			27 -> LastPaymentStorageHolder(
				paymentMethodRepository = p1.get(LastPaymentMethodRepository::class, null, null),
				jsonParser = p1.get(JsonParser::class, null, null),
			)

			// This is the last numbered case. Any higher index skips it and builds
			// ContentStackWrapper instead.
			28 -> ServiceDependencies(
				services = p1.get(LazyServices::class, null, null),
				streamFactory = p1.get(StreamFactory::class, null, null),
				cacheStore = p1.get(CacheStore::class, null, null),
			)

			else -> ContentStackWrapper(
				api = p1.get(ContentStackApi::class, null, null),
			)
		}
	}

}
