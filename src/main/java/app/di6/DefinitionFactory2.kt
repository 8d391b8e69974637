/*
 * Builds one object for Koin, mostly view models, by choosing a constructor from the integer id
 * fixed when the factory is created. Each constructor argument is looked up by type in the Scope
 * passed to invoke. Koin calls invoke with the scope and a parameters holder, a single when on id
 * picks one branch, and that branch resolves its dependencies in argument order and calls the
 * constructor. The only state the factory holds is the immutable id. Each call runs a constructor,
 * so every call builds a new instance. Whether its dependencies are shared depends on how they are
 * declared in the scope.
 */
package app.di6

import androidx.lifecycle.SavedStateHandle
import app.account.menu.AccountMenuViewModel
import app.acs.AcsConfig
import app.allergen.AllergenFilter
import app.allergen.AllergenRepository
import app.analytics2.Analytics
import app.analytics2.CheckoutConfig
import app.analytics2.RestaurantSelector
import app.analytics2.SessionCleaner
import app.analytics2.UserProfileSync
import app.analytics2.WalletLocalSource
import app.analytics3.LocaleProvider
import app.quanofen.AncvChecker
import app.auth.login.LoginViewModel
import app.cart.CartSnapshotProvider
import app.cartsource.CartLocalSource
import app.cartsource.CartRemoteSource
import app.chat.viewmodel.ChatViewModel
import app.choice2.CartChoiceResolver
import app.consent.ConsentUpdater
import app.consent4.ConsentViewModel
import app.consentstate.ConsentStateHolder
import app.coroutines3.AllergenViewModel
import app.coroutines3.DietaryFilter
import app.dao.DaoProvider
import app.dao.LoginConfig
import app.deeplink2.DeeplinkResolver
import app.delivery.DeliveryInteractor
import app.delivery.eligibility.RestaurantFallback
import dallebex.DalleBexProvider2
import app.engagement.DataStoreViewModel
import app.engagement.ViewModelState
import featureflags.FeatureFlags
import app.flow.TokenHasher
import app.flow.TokenManager
import app.loyalty.LoyaltyEnrollUseCase
import app.loyalty.LoyaltyPointsUseCase
import app.loyalty.game.GameTokenPackViewModel
import app.loyalty.offer.ProductEditViewModel
import app.loyalty2.LoyaltyErrorHandler
import app.loyaltydata.LoyaltyRepository
import app.marketing.MarketingRepository
import app.marketing.consent.MarketingConsentViewModel
import app.dornevex.account.DorneVexAccountViewModel
import app.cylenex.DorneVexRegistrar
import app.model.ItemModel
import app.notifications.permission.NotificationsPermissionViewModel
import app.offer.detail.OfferStateHolder
import app.order.checkout.MenuFilter
import app.order.checkout.PodViewModel
import app.order.preorder.PreOrderAccessor
import app.orderscreen.OrderScreenHolder
import app.payment.check.LocationSearch
import app.payment.check.PaypalAvailabilityChecker
import app.payment.zenvarel.CardTokenService
import app.payment.zenvarel.ZenvarelCardRegistrationUseCase
import app.payment.zenvarel.ZenvarelCardRepository
import app.payment.zenvarel.WalletCardLookup
import app.payment.dornevex.DorneVexAccountFetcher
import app.payment.dornevex.NotificationPrefs
import app.payment.dornevex.NotificationRepository
import app.payment.nav2.DorneVexViewModel
import app.payment.ui2.PaymentViewModel
import app.payment.viewmodel.PaymentMethodViewModel
import app.wallet.card.WalletTokenViewModel
import app.permission.datastore.OrderParams
import app.permission.datastore.OrderRepository
import app.placeholder.OrderStepProcessor
import app.pods.selection.DeliveryFeeRepository
import receipt.ReceiptFormatter
import app.register.BirthDateValidator
import app.register.LazyServices
import app.register.PhoneRules
import app.resolve.Resolver
import app.resolve.Retrier
import app.restaurant.CouponRepository
import app.restaurant.RoomDatabaseProvider
import app.rewards.RewardFetcher
import app.rewards.local.RewardsLocalSource
import app.settings.MediaBinding
import app.settings.SettingsViewModel
import app.state.viewmodel.StateViewModel
import app.state2.StateCache
import app.state2.StateSource
import app.state3.StateStore
import app.state2.VehicleRepository
import app.token.TokenSessionViewModel
import app.tracking.AnalyticsTracker
import app.userinfo.LoyaltyCatalogStore
import app.viewmodel.state.ChannelStateViewModel
import kotlinx.coroutines.CoroutineScope as CoroutineScopeOwner
import domain.loyalty.rewards.RewardsViewModel
import domain.offers.ProductOfferMapper
import fr.rallelix.mcdplus.domain.cart.CartContract
import loyalty.tokens.TokenPurchaseUseCase
import dornevex.registration.nav.RegistrableMealVouchersViewModel
import notificationpreferences.NotificationPreferencesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import payment.cardregistration.CardRegistrationViewModel
import payment.instrument.HomeRepository
import payment.vehicle.ProductOfferViewModel
import playerprofile2.PlayerProfileLookup
import product.BasketLocalSource
import product.BasketSyncSource
import product.ProductCappingCalculator
import registration.flow.RegistrationFlow
import ui.viewmodel.ScreenViewModel

/** Koin definition factory; [id] selects which object is built from the scope. */
class DefinitionFactory2(@JvmField val id: Int) : Function2<Scope, ParametersHolder, Any> {

    /**
     * The return type is Any, so the caller must cast, and the id alone decides the real type.
     * scope.get makes Koin throw when a type has no definition in the scope. A single missing
     * binding therefore stops the whole construction and nothing is returned.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): Any {
        // Ids 0 through 28 each have their own branch. For example, id 6 resolves OrderParams,
        // then OrderRepository, then DaoProvider, and returns a NotificationsPermissionViewModel.
        // Any other id, such as 29 or -1, reaches the else branch.
        when (id) {
            0 -> {
                // The first dependency is stored in a local variable before the constructor call.
                // Kotlin evaluates arguments left to right, so the lookups run in argument order
                // either way, and the local changes nothing about resolution.
                val holder0 = scope.get<HomeRepository>()
                return PaymentMethodViewModel(holder0, scope.get<CartLocalSource>(), scope.get<CartRemoteSource>(), scope.get<AncvChecker>())
            }
            // This id and many after it need a SavedStateHandle that can be resolved from the same
            // scope. A scope without one makes these ids fail, while ids that don't ask for it
            // still work.
            1 -> return RegistrableMealVouchersViewModel(scope.get<SavedStateHandle>(), scope.get<AnalyticsTracker>(), scope.get<DorneVexRegistrar>())
            2 -> return CardRegistrationViewModel(scope.get<SavedStateHandle>(), scope.get<AnalyticsTracker>(), scope.get<ZenvarelCardRepository>(), scope.get<ZenvarelCardRegistrationUseCase>(), scope.get<DaoProvider>(), scope.get<OrderStepProcessor>())
            3 -> return WalletTokenViewModel(scope.get<SavedStateHandle>(), scope.get<WalletCardLookup>(), scope.get<CardTokenService>())
            4 -> return GameTokenPackViewModel(scope.get<SavedStateHandle>(), scope.get<AnalyticsTracker>(), scope.get<TokenPurchaseUseCase>(), scope.get<PlayerProfileLookup>())
            // The notification preferences model gets a ConsentUpdater and an OrderRepository, and
            // id 6 resolves that same repository type. Any sharing between the two depends on the
            // scope declaration, not on this factory.
            5 -> return NotificationPreferencesViewModel(scope.get<SavedStateHandle>(), scope.get<RestaurantSelector>(), scope.get<ConsentUpdater>(), scope.get<OrderRepository>(), scope.get<AnalyticsTracker>())
            6 -> {
                val holder1 = scope.get<OrderParams>()
                return NotificationsPermissionViewModel(holder1, scope.get<OrderRepository>(), scope.get<DaoProvider>())
            }
            7 -> {
                val holder2 = scope.get<DeeplinkResolver>()
                // The DeeplinkResolver is the only dependency here, so this id fails only if that
                // one type is missing.
                return ScreenViewModel(holder2)
            }
            // This type is built with no arguments, so the branch never reads the scope and cannot
            // fail on a missing binding. The same holds for id 15.
            8 -> return ChannelStateViewModel()
            9 -> {
                val holder3 = scope.get<SavedStateHandle>()
                return RewardsViewModel(holder3, scope.get<RewardFetcher>(), scope.get<RewardsLocalSource>(), scope.get<AnalyticsTracker>())
            }
            10 -> {
                val holder4 = scope.get<SavedStateHandle>()
                return StateViewModel(holder4, scope.get<LoyaltyEnrollUseCase>(), scope.get<AnalyticsTracker>())
            }
            11 -> {
                val holder5 = scope.get<SavedStateHandle>()
                return ChatViewModel(holder5, scope.get<RegistrationFlow>(), scope.get<UserProfileSync>(), scope.get<RestaurantSelector>(), scope.get<PhoneRules>(), scope.get<AnalyticsTracker>())
            }
            // This branch shares UserProfileSync, RestaurantSelector and AnalyticsTracker with id
            // 11. It also takes a BirthDateValidator, and it takes no SavedStateHandle, so it can
            // be built in a scope that lacks one.
            12 -> return LoyaltyCatalogStore(scope.get<UserProfileSync>(), scope.get<RestaurantSelector>(), scope.get<BirthDateValidator>(), scope.get<AnalyticsTracker>())
            13 -> {
                val holder6 = scope.get<SavedStateHandle>()
                // This is the longest list before the else branch, with eleven dependencies. If
                // any one of them, such as CartContract or DalleBexProvider2, is not bound, this
                // id throws.
                return ProductEditViewModel(holder6, scope.get<ProductCappingCalculator>(), scope.get<BasketLocalSource>(), scope.get<AnalyticsTracker>(), scope.get<OfferStateHolder>(), scope.get<BasketSyncSource>(), scope.get<CartContract>(), scope.get<ProductOfferMapper>(), scope.get<LoyaltyPointsUseCase>(), scope.get<RestaurantFallback>(), scope.get<DalleBexProvider2>())
            }
            14 -> {
                val holder7 = scope.get<SavedStateHandle>()
                // This branch resolves AncvChecker, like ids 0 and the else branch. It also
                // resolves OrderStepProcessor, like ids 2 and 18.
                return DorneVexViewModel(holder7, scope.get<AcsConfig>(), scope.get<DorneVexAccountFetcher>(), scope.get<DaoProvider>(), scope.get<OrderStepProcessor>(), scope.get<AncvChecker>())
            }
            15 -> return AccountMenuViewModel()
            16 -> {
                val holder8 = scope.get<SavedStateHandle>()
                return DorneVexAccountViewModel(holder8, scope.get<NotificationRepository>(), scope.get<NotificationPrefs>())
            }
            17 -> {
                val holder9 = scope.get<Resolver>()
                // Ids 17 and 18 both resolve Retrier and AnalyticsTracker and differ in their
                // first dependency: a Resolver here, a MarketingRepository in the next branch.
                return ConsentViewModel(holder9, scope.get<Retrier>(), scope.get<AnalyticsTracker>())
            }
            18 -> {
                val holder10 = scope.get<MarketingRepository>()
                return MarketingConsentViewModel(holder10, scope.get<Retrier>(), scope.get<OrderStepProcessor>(), scope.get<AnalyticsTracker>())
            }
            19 -> {
                val holder11 = scope.get<CartChoiceResolver>()
                return LoyaltyErrorHandler(holder11, scope.get<AnalyticsTracker>())
            }
            20 -> {
                val holder12 = scope.get<SavedStateHandle>()
                // Nine dependencies are resolved in this order, and each one must be bound.
                // FeatureFlags and LoginConfig are among them, so those types must be available in
                // this scope as well.
                return LoginViewModel(holder12, scope.get<AnalyticsTracker>(), scope.get<ItemModel>(), scope.get<LocaleProvider>(), scope.get<FeatureFlags>(), scope.get<ConsentStateHolder>(), scope.get<SessionCleaner>(), scope.get<DaoProvider>(), scope.get<LoginConfig>())
            }
            21 -> {
                val holder13 = scope.get<SavedStateHandle>()
                // The token session model takes a TokenManager and a TokenHasher as separate
                // arguments. It also takes a WalletLocalSource and a ReceiptFormatter, all
                // resolved before the constructor runs.
                return TokenSessionViewModel(holder13, scope.get<TokenManager>(), scope.get<WalletLocalSource>(), scope.get<TokenHasher>(), scope.get<AnalyticsTracker>(), scope.get<ReceiptFormatter>())
            }
            22 -> {
                // From this branch on, the first argument is CoroutineScopeOwner, which is an
                // import alias for kotlinx CoroutineScope. The scope must therefore provide a
                // CoroutineScope binding. The alias only renames the type and does not change the
                // lookup.
                val holder14 = scope.get<CoroutineScopeOwner>()
                // Ids 22, 24 and 27 build DataStoreViewModel from the same six dependency types in
                // the same order. Given one scope, all three ids run identical constructions.
                return DataStoreViewModel(holder14, scope.get<LazyServices>(), scope.get<VehicleRepository>(), scope.get<StateStore>(), scope.get<StateCache>(), scope.get<CheckoutConfig>())
            }
            23 -> {
                val holder15 = scope.get<CoroutineScopeOwner>()
                // This branch resolves ViewModelState, like id 25. It also resolves LazyServices
                // and StateStore, like ids 22, 24 and 27, but it takes a StateSource instead of a
                // VehicleRepository and a StateCache.
                return ProductOfferViewModel(holder15, scope.get<LazyServices>(), scope.get<StateSource>(), scope.get<StateStore>(), scope.get<ViewModelState>())
            }
            24 -> {
                val holder16 = scope.get<CoroutineScopeOwner>()
                return DataStoreViewModel(holder16, scope.get<LazyServices>(), scope.get<VehicleRepository>(), scope.get<StateStore>(), scope.get<StateCache>(), scope.get<CheckoutConfig>())
            }
            25 -> {
                val holder17 = scope.get<CoroutineScopeOwner>()
                // PodViewModel resolves ten dependencies. PreOrderAccessor is among them, and ids
                // 26, 28 and the else branch also resolve that type.
                return PodViewModel(holder17, scope.get<DalleBexProvider2>(), scope.get<RestaurantFallback>(), scope.get<CartSnapshotProvider>(), scope.get<DeliveryFeeRepository>(), scope.get<LoyaltyRepository>(), scope.get<RoomDatabaseProvider>(), scope.get<ViewModelState>(), scope.get<MediaBinding>(), scope.get<PreOrderAccessor>())
            }
            26 -> {
                val holder18 = scope.get<CoroutineScopeOwner>()
                // Here the Analytics type is resolved, not AnalyticsTracker, so this branch
                // depends on a different binding than most others.
                return SettingsViewModel(holder18, scope.get<DeliveryInteractor>(), scope.get<Analytics>(), scope.get<PreOrderAccessor>())
            }
            27 -> {
                val holder19 = scope.get<CoroutineScopeOwner>()
                return DataStoreViewModel(holder19, scope.get<LazyServices>(), scope.get<VehicleRepository>(), scope.get<StateStore>(), scope.get<StateCache>(), scope.get<CheckoutConfig>())
            }
            28 -> {
                val holder20 = scope.get<CoroutineScopeOwner>()
                // HomeRepository is resolved here as well as in id 0, so both ids need it bound in
                // their scope.
                return AllergenViewModel(holder20, scope.get<HomeRepository>(), scope.get<AllergenRepository>(), scope.get<PreOrderAccessor>())
            }
            else -> {
                // Every id without its own branch ends here, including negative ids and any value
                // above 28, so an unexpected id quietly yields a PaymentViewModel.
                val holder21 = scope.get<CoroutineScopeOwner>()
                // Twelve dependencies are resolved left to right. The filters MenuFilter,
                // DietaryFilter and AllergenFilter come last, so an error for a missing filter is
                // raised only after the earlier lookups have run.
                return PaymentViewModel(holder21, scope.get<AnalyticsTracker>(), scope.get<DalleBexProvider2>(), scope.get<AncvChecker>(), scope.get<PaypalAvailabilityChecker>(), scope.get<OrderScreenHolder>(), scope.get<CouponRepository>(), scope.get<PreOrderAccessor>(), scope.get<MenuFilter>(), scope.get<DietaryFilter>(), scope.get<AllergenFilter>(), scope.get<LocationSearch>())
            }
        }
    }
}
