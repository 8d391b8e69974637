/*
 * Registers the app's dependency graph with Koin as one module that pairs each service,
 * repository, use case, validator and cart or state type with a definition object that builds it.
 * Definitions declared with single yield one shared instance per Koin container, while factory
 * ones build a new instance on every lookup, so the keyword on each line decides whether state is
 * shared between consumers. Qualified definitions let several implementations of one type coexist,
 * keyed by the strings that qualifierOf derives from an AnimationType. Nothing is constructed
 * here; instances are built only when a consumer resolves them after the module has been loaded.
 */
package app.di4

import animation.booking.AnimationBookingUseCase
import animation.booking.BookingRepository
import animation.booking.ClubWorkflow
import animation.booking.OrderFlow
import animation.booking.RestaurantMapper
import app.analytics2.Analytics
import app.analytics2.AnalyticsComponent
import app.analytics2.AnalyticsRestaurantSelector
import app.analytics2.AncvCheckerRegistry
import app.analytics2.CheckoutConfig
import app.analytics2.RestaurantBrazeSync
import app.analytics2.SessionCleaner
import app.analytics2.SessionStateStore
import app.analytics2.StartupSettingsSource
import app.analytics2.WalletLocalSource
import app.quanofen.AncvChecker
import app.quanofen.Logger2
import app.quanofen.PaymentInstrumentProvider
import app.quanofen.gateway.AncvGateway
import app.quanofen.gateway.AncvPaymentRepository
import app.quanofen.gateway.OrderIdProvider
import order.payment.AncvPaymentService
import order.payment.PaymentSession
import app.dalrotix.DalroTixCoordinator
import app.dalrotix.DalroTixSource
import app.dalrotix.BirthdayUseCase
import app.build.BuildInfo
import app.payment.zenvarel.CardTokenService
import app.payment.zenvarel.ZenvarelCardRegistrationUseCase
import app.payment.zenvarel.ZenvarelCardRepository
import app.payment.zenvarel.ZenvarelCardValidator
import app.payment.zenvarel.WalletCardFetcher
import app.payment.zenvarel.WalletCardLookup
import app.cart.CartEntryUpdater
import app.cart.CartFlowProvider
import app.cart.CartLimitParser
import app.cart.CartObserver
import app.cart.CartPlaceholder
import app.cart.CartSnapshotHolder
import app.cart.CartSnapshotProvider
import app.cart.CartStoreHolder
import app.cart.CartStoreWrapper
import app.cart.DonationUpdater
import app.cart.LogoutCleaner
import app.cartlimit.CartLimitSource
import app.cartstore.CartDataSource
import app.cartstore.CartStore
import app.cart3.CartViewModel
import app.catalog.CatalogCache
import app.catalog.CatalogPricer
import app.catalog.CatalogRepository
import app.checkout.CheckoutData
import app.choice.ChoiceContentRepository
import app.choice.MulticompoSelector
import app.choice.PaymentRepository
import talradex.ChoiceNavigator
import app.clock.ClockSource
import app.codec.ByteCodec
import app.codec.SharedHelper
import app.codec.TypedProvider
import app.config.ConfigProvider
import app.consent.ConsentSource
import app.consent.ConsentStore
import app.consent.state.ConsentStateHolder
import app.coroutine.CheckoutUseCase
import app.coroutine.FlagValues
import app.coroutine.GeofencingInjector
import app.coroutine.Measurable
import app.coroutine.OrderCacheRepository
import app.coroutine.OrderFetcher
import app.coroutine.OrderNotifier
import app.coroutine.OrderPresenter
import app.coroutine.OrderRefUseCase
import app.coroutine.OrderService
import app.coroutine.OrderStatusUseCase
import app.coroutine.RestaurantsListState
import app.database.DaoProvider
import app.database.DatabaseHolder
import app.dates.DateFormatter
import animation.booking.DateSelector
import app.deeplink.DeeplinkHandler
import app.deeplink.DeeplinkParser
import app.deeplink2.DeeplinkResolver
import app.delivery.CguBinding
import app.delivery.DeliveryConfig
import app.delivery.DeliveryInteractor
import app.delivery.DeliveryNavigator
import app.delivery.DeliverySession
import app.delivery.DeliveryStore
import app.delivery.EligibleRestaurantsFetcher
import app.delivery.LocalityUpdater
import app.delivery.eligibility.DeliveryCheckService
import app.delivery.eligibility.OrderValidator
import app.delivery.eligibility.RestaurantCleaner
import app.delivery.eligibility.RestaurantDataPair
import app.delivery.eligibility.RestaurantFallback
import app.delivery.eligibility.RestaurantProvider
import app.delivery.eligibility.RestaurantRepoHolder
import app.delivery.eligibility.RestaurantResetter
import app.delivery.eligibility.RestaurantSearcher
import app.delivery.eligibility.RestaurantSelector
import app.delivery.eligibility.RestaurantStoreHolder
import app.delivery.eligibility.RestaurantSuggestionFetcher
import app.delivery.eligibility.RestaurantUpdater
import app.di3.KoinDefinitionFunction
import app.defaults3.EmitterHolder
import app.lifecycle4.DataSaveObserver
import app.expiry.ExpiryRepository
import app.expiry.LifecycleRestaurantRepository
import featureflags.FeatureFlags
import app.flow.FallbackTokenLoader
import app.location.ServiceProvider
import app.flow.SessionRefresher
import app.flow.TokenClearer
import app.flow.TokenHasher
import app.flow.TokenManager
import app.flow.TokenResolver
import geofencing3.GeofenceRemover
import geofencing3.GeofencingManager
import geofencing3.GeofencingService
import geofencing3.GeofencingStatusProvider
import geofencing3.ProfileRepository
import app.expiry.ExpiryNotifier
import app.expiry.HistoryRepository
import app.holder2.ValueHolder
import app.imaging.FileEncoder
import app.model.ItemList
import app.model.ItemModel
import app.model.ItemSummary
import app.model.PermissionReminderPolicy
import app.location.LocationService
import app.loyalty.ActiveMembershipsUseCase
import app.loyalty.BlobHolder
import app.loyalty.ConfigHolder
import app.loyalty.EnrollUseCase
import app.loyalty.FeatureHelper
import app.loyalty.FeaturedRewardService
import fr.rallelix.mcdplus.ui.home.HomeViewModel
import app.loyalty.LoyaltyEnrollUseCase
import app.loyalty.LoyaltyPointsUseCase
import app.loyalty.LoyaltyProgramLoader
import app.loyalty.MembershipRepository
import app.loyalty.MultiHelper
import app.loyalty.NewRestaurantChecker
import app.loyalty.ProgramIdsUseCase
import app.loyalty.RestaurantFetcher
import app.loyalty.SyncCoordinator
import app.loyalty.points.LoyaltyPointsService
import app.marketing.MarketingConsentSource
import app.marketing.MarketingRepository
import app.cylenex.DorneVexRegistrar
import app.membership.MembershipBonusesSource
import app.membership.MembershipPointsSource
import app.menu.CategorySelector
import dallebex.DalleBexProvider
import dallebex.DalleBexProvider2
import app.menu.DalleBexSource
import app.menu.LoyaltyCache
import menu.MenuRepository
import app.menu.SelectionListener
import app.order.SettingsRemoteSource
import app.network2.ClientBundle
import app.payment.dornevex.DorneVexAccountFetcher
import app.payment.dornevex.NotificationPrefs
import app.payment.dornevex.NotificationRepository
import app.offers.OffersCache
import domain.offers.OffersLoader
import domain.offers.ProductOfferMapper
import app.order.preorder.OrderRef
import app.order.preorder.PreOrderAccessor
import app.order2.OrderSubmitter
import app.orderscreen.OrderScreenHolder
import app.payment.check.LocationSearch
import app.payment.check.PaypalAvailabilityChecker
import app.payment.checkout.PaymentProcessor
import app.payment.repository.PaymentMethodRepository
import app.payment.options.CheckoutFlow
import order.pods.OrderStepResolver
import app.payment.options.PaymentOptionsResolver
import app.payment.options.PaymentOrchestrator
import app.payment.options.ScreenDependencies
import app.payment.options.SupplementaryPaymentService
import app.permission.datastore.CommunicationsPermissionChecker
import app.permission.datastore.OrderParams
import playerprofile2.PlayerProfileLookup
import app.pods.selection.DeliveryFeeRepository
import app.pods.selection.PodRepository
import app.pods.selection.PodSelectionHandler
import app.pods.selection.PodSelector
import app.pods.selection.PodSetHolder
import app.session.SettingsHolder
import app.pricing.PricingHelper
import product.BasketLocalSource
import product.BasketSyncSource
import product.ProductCappingCalculator
import app.productdetail.ProductDetailLoader
import app.coroutines.FavoriteNewsFilter
import app.profile.ProfileCache
import app.receipt.ReceiptSource
import receipt.ReceiptFormatter
import app.receipt.print.ReceiptPrinter
import registration.flow.RegistrationFlow
import app.reorder.ReorderAvailability
import app.reorder.ReorderMapper
import app.bundle2.ResourceBundle
import app.restaurant.DeliveryChecker
import app.guest.GuestAccountLoader
import app.restaurant.Language
import app.restaurant.RestaurantDataCleaner
import app.restaurant.flow2.FlowRestaurantSelector
import app.restaurant.flow2.SessionCheckFlow
import app.restaurant.local.LocalRestaurantSource
import app.restaurant.selection.RestaurantPicker
import app.restaurant.selection.RestaurantSelectionCleaner
import app.restaurant.selection.RestaurantSelectionStore
import app.restaurants.RestaurantRepository
import app.resolve.Resolver
import app.resolve.Retrier
import app.review2.ReviewEligibility
import app.restaurant.RoomDatabaseProvider
import app.sat.LoyaltyRepository
import app.sat.MenuCache
import app.sat.MenuLoader
import app.sat.MenuSelectionHelper
import app.sat.SatMenuSource
import app.sat.SatSelectionHandler
import app.sat.SelectionState
import zaltatro.ReferenceFetcher
import app.search.SearchSource
import zaltatro.WalletCardStore
import app.restaurant.CouponRepository
import app.session.SignUpUseCase
import app.session.TokenProvider
import app.settings.SettingsCache
import app.settings.SettingsSync
import app.startup4.AppInfo
import order.state.StateResolver
import app.state2.SourcedState
import app.state2.StateHolderA
import app.state2.StateHolderB
import app.state2.StateHolderH
import app.state2.VehicleRepository
import loyalty.tokens.TokenListLoader
import loyalty.tokens.TokenPurchaseUseCase
import tracking.TrackingController
import app.auth2.RequestTransformer
import app.loyalty.ServiceBundle
import app.userdata.UserDataChecker
import app.validation.AddressCheckUseCase
import app.validation.AddressValidator
import app.validation.CityNameValidator
import app.validation.EmailValidator
import app.validation.ErrorRuleHolder
import app.validation.FormatRuleHolder
import app.validation.FormatValidator
import app.validation.LengthRuleHolder
import app.validation.NumericRuleHolder
import app.validation.PasswordValidator
import app.validation.PhoneValidator
import app.validation.RuleWithSourceHolder
import app.validation.StreetNameValidator
import app.version.VersionInfo
import app.vouchers.AllergenFilter
import app.vouchers.AllergenRepository
import app.vouchers.DorneVexConfig
import app.workshop.booking2.RestaurantFlowMapper
import app.workshop.booking2.WorkshopBookingService
import app.workshop.booking2.WorkshopSearch
import fr.rallelix.mcdplus.domain.animation.model.AnimationType
import fr.rallelix.mcdplus.domain.cart.CartPair
import fr.rallelix.mcdplus.domain.cart.CartRewardRemover
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.bind
import org.koin.dsl.module
import payment.instrument.HomeRepository
import payment.instrument.PaymentInstrumentRepository
import payment.instrument.PaymentOptionsLoader

/**
 * Declaration order inside this block does not affect resolution. Koin indexes each definition by
 * type and qualifier, and a definition's own dependencies are looked up only when it runs, so a
 * line may depend on a type registered further down. Two definitions with the same primary type
 * and no qualifier would map to the same key, and each repeated primary type below carries a
 * distinct qualifier.
 */
val module: Module = module {
    // single: the first lookup of RestaurantDataPair runs the definition and caches the result.
    // Every later lookup in the same container returns that same object until the container is
    // stopped or the module is unloaded.
    single<RestaurantDataPair>(definition = DependencyDefinition(25))
    // factory: each lookup of RestaurantSuggestionFetcher runs the definition again, so two
    // consumers never receive the same instance.
    factory<RestaurantSuggestionFetcher>(definition = CheckoutJob(19))
    single<RestaurantFallback>(definition = KoinDefinitionFunction(22))
    // The same definition class serves many unrelated types below, so the constructor argument,
    // not the class, determines what gets built. Changing the argument on one line changes what
    // that type's consumers receive.
    factory<CatalogRepository>(definition = AnimationBookingDetailsLayout(0))
    factory<CatalogPricer>(definition = AnimationBookingDetailsLayout(11))
    single<DalleBexSource>(definition = KoinDefinitionFunction(24))
    single<ProductDetailLoader>(definition = ServiceDefinitionsA(6))
    single<OffersCache>(definition = DependencyDefinition(26))
    single<OffersLoader>(definition = DependencyDefinition(27))
    single<CategorySelector>(definition = DependencyDefinition(28))
    single<MenuRepository>(definition = DependencyDefinition(29))
    single<SelectionListener>(definition = DefinitionFactory2(0))
    single<DalleBexProvider>(definition = DefinitionFactory2(1))
    single<SettingsRemoteSource>(definition = DefinitionFactory2(2))
    factory<ConsentStore>(definition = AnimationBookingDetailsLayout(22))
    factory<DeeplinkResolver>(definition = FactoryFunction(3))
    factory<ConsentSource>(definition = FactoryFunction(14))
    single<OrderScreenHolder>(definition = ServiceDefinitionsA(18))
    factory<DalleBexProvider2>(definition = FactoryFunction(25))
    // SelectionState is a factory, so every lookup starts from a new state object. Two screens
    // that each inject it do not see each other's changes.
    factory<SelectionState>(definition = DependencyDefinition(6))
    factory<PodRepository>(definition = DependencyDefinition(17))
    factory<PodSelector>(definition = DefinitionFactory(10))
    // FeatureFlags is registered as a factory, so injecting it in two places yields two distinct
    // objects. Anything cached on one instance is invisible to the other.
    factory<FeatureFlags>(definition = ServiceDefinitionsB(0))
    factory<ProfileCache>(definition = ServiceDefinitionsB(12))
    factory<RestaurantUpdater>(definition = DefinitionFactory(21))
    factory<RestaurantSelector>(definition = AnimationBookingDetailsFactory(2))
    factory<RestaurantProvider>(definition = AnimationBookingDetailsFactory(13))
    factory<RestaurantRepoHolder>(definition = AnimationBookingDetailsFactory(24))
    factory<RestaurantStoreHolder>(definition = ServiceDefinitionsB(24))
    factory<RestaurantCleaner>(definition = ServiceDefinition(6))
    factory<DeliveryCheckService>(definition = CheckoutJob(5))
    factory<OrderValidator>(definition = CheckoutJob(15))
    factory<RestaurantResetter>(definition = CheckoutJob(16))
    factory<RestaurantSearcher>(definition = CheckoutJob(17))
    // MulticompoSelector and ProductCappingCalculator are singles, shared by every consumer for
    // the life of the container.
    single<MulticompoSelector>(definition = ServiceDefinition(18))
    single<ProductCappingCalculator>(definition = ServiceDefinition(26))
    single<BasketLocalSource>(definition = ServiceDefinitionsA(3))
    single<PaymentRepository>(definition = DefinitionFactory2(3))
    single<ChoiceContentRepository>(definition = ServiceDefinitionsA(14))
    // Every cart type in this run, from BasketLocalSource down to CartLimitParser, is a single.
    // Any screen that injects one sees the same object, and whatever it holds persists across
    // screens.
    single<CartObserver>(definition = ServiceDefinitionsA(25))
    single<DonationUpdater>(definition = ServiceDefinitionsB(6))
    single<CartPlaceholder>(definition = ServiceDefinitionsB(17))
    single<CartFlowProvider>(definition = ServiceDefinitionsB(28))
    single<CartEntryUpdater>(definition = ServiceDefinition(9))
    single<CartLimitParser>(definition = ServiceDefinition(20))
    // TokenManager is the shared single, while the token helpers around it (FallbackTokenLoader,
    // TokenResolver, TokenHasher) are factories. Token state that must outlive one lookup can only
    // persist in TokenManager or another single, not in those helpers.
    single<TokenManager>(definition = ServiceDefinition(27))
    factory<FallbackTokenLoader>(definition = CheckoutJob(18))
    // DatabaseHolder and DaoProvider are factories, so each lookup builds a new holder. Whether
    // the underlying database is shared depends on what the definition resolves, not on this line.
    factory<DatabaseHolder>(definition = CheckoutJob(20))
    single<ServiceProvider>(definition = KoinDefinitionFunction(23))
    factory<TokenResolver>(definition = CheckoutJob(21))
    factory<CheckoutData>(definition = KoinDefinitionFunction(25))
    factory<AnalyticsRestaurantSelector>(definition = CheckoutJob(22))
    factory<Analytics>(definition = CheckoutJob(23))
    factory<WalletLocalSource>(definition = CheckoutJob(24))
    factory<TokenHasher>(definition = CheckoutJob(25))
    factory<DaoProvider>(definition = CheckoutJob(26))
    // CartSnapshotProvider is a single, but LogoutCleaner on the next line is a factory. Each
    // logout path that resolves the cleaner gets its own instance working against the one shared
    // snapshot provider.
    single<CartSnapshotProvider>(definition = KoinDefinitionFunction(26))
    factory<LogoutCleaner>(definition = KoinDefinitionFunction(27))
    factory<CartRewardRemover>(definition = CheckoutJob(27))
    // TokenClearer is a single even though the token helpers above it are factories.
    single<TokenClearer>(definition = DependencyDefinition(18))
    factory<OrderRefUseCase>(definition = CheckoutJob(28))
    factory<OrderStatusUseCase>(definition = CheckoutJob(29))
    factory<FlagValues>(definition = KoinDefinitionFunction(28))
    factory<OrderPresenter>(definition = KoinDefinitionFunction(29))
    factory<CheckoutUseCase>(definition = AnimationBookingDetailsLayout(1))
    factory<OrderCacheRepository>(definition = AnimationBookingDetailsLayout(2))
    factory<GeofencingInjector>(definition = ServiceDefinitionsA(0))
    factory<CheckoutFlow>(definition = AnimationBookingDetailsLayout(3))
    factory<PaymentOrchestrator>(definition = AnimationBookingDetailsLayout(4))
    factory<OrderSubmitter>(definition = AnimationBookingDetailsLayout(5))
    factory<OrderService>(definition = AnimationBookingDetailsLayout(6))
    factory<OrderNotifier>(definition = AnimationBookingDetailsLayout(7))
    // The validators from here to StreetNameValidator are singles, so one instance serves every
    // form that injects it. Any state a validator keeps between calls is seen by all of those
    // forms.
    single<PasswordValidator>(definition = ServiceDefinitionsA(1))
    single<EmailValidator>(definition = ServiceDefinitionsA(2))
    single<FormatValidator>(definition = ServiceDefinitionsA(4))
    single<PhoneValidator>(definition = DependencyDefinition(19))
    single<CityNameValidator>(definition = ServiceDefinitionsA(5))
    single<StreetNameValidator>(definition = ServiceDefinitionsA(7))
    single<DeliveryFeeRepository>(definition = ServiceDefinitionsA(8))
    single<PodSelectionHandler>(definition = ServiceDefinitionsA(9))
    single<PodSetHolder>(definition = ServiceDefinitionsA(10))
    // AncvChecker, PaymentInstrumentProvider and Logger2 are factories, so each consumer receives
    // its own instance.
    factory<AncvChecker>(definition = AnimationBookingDetailsLayout(8))
    factory<PaymentInstrumentProvider>(definition = AnimationBookingDetailsLayout(9))
    factory<Logger2>(definition = AnimationBookingDetailsLayout(10))
    factory<NumericRuleHolder>(definition = AnimationBookingDetailsLayout(12))
    factory<ErrorRuleHolder>(definition = AnimationBookingDetailsLayout(13))
    factory<LengthRuleHolder>(definition = AnimationBookingDetailsLayout(14))
    factory<RestaurantRepository>(definition = AnimationBookingDetailsLayout(15))
    // PaymentProcessor is a single in the middle of a run of factories, so every checkout path
    // that resolves it shares one object.
    single<PaymentProcessor>(definition = DependencyDefinition(20))
    factory<ReferenceFetcher>(definition = AnimationBookingDetailsLayout(16))
    factory<FormatRuleHolder>(definition = AnimationBookingDetailsLayout(17))
    // Unlike NumericRuleHolder, ErrorRuleHolder, LengthRuleHolder and FormatRuleHolder, which are
    // factories, RuleWithSourceHolder is a single and is shared by every consumer.
    single<RuleWithSourceHolder>(definition = ServiceDefinitionsA(11))
    factory<RegistrationFlow>(definition = AnimationBookingDetailsLayout(18))
    single<SessionCleaner>(definition = ServiceDefinitionsA(12))
    factory<DeliveryInteractor>(definition = AnimationBookingDetailsLayout(19))
    factory<DeliverySession>(definition = AnimationBookingDetailsLayout(20))
    factory<LocalityUpdater>(definition = AnimationBookingDetailsLayout(21))
    factory<DeliveryConfig>(definition = AnimationBookingDetailsLayout(23))
    factory<LoyaltyCache>(definition = AnimationBookingDetailsLayout(24))
    factory<LoyaltyRepository>(definition = AnimationBookingDetailsLayout(25))
    factory<SatMenuSource>(definition = AnimationBookingDetailsLayout(26))
    factory<FlowRestaurantSelector>(definition = AnimationBookingDetailsLayout(27))
    factory<SessionCheckFlow>(definition = AnimationBookingDetailsLayout(28))
    factory<SettingsSync>(definition = AnimationBookingDetailsLayout(29))
    factory<SettingsCache>(definition = FactoryFunction(0))
    factory<MenuSelectionHelper>(definition = FactoryFunction(1))
    factory<MenuCache>(definition = FactoryFunction(2))
    factory<MenuLoader>(definition = FactoryFunction(4))
    factory<SatSelectionHandler>(definition = FactoryFunction(5))
    factory<AddressCheckUseCase>(definition = FactoryFunction(6))
    factory<AddressValidator>(definition = FactoryFunction(7))
    // CartStoreWrapper and CartStoreHolder are singles. CartStore and CartDataSource further down
    // are factories, so these two are where one app-wide cart store object is reachable.
    single<CartStoreWrapper>(definition = ServiceDefinitionsA(13))
    single<CartStoreHolder>(definition = ServiceDefinitionsA(15))
    factory<MembershipRepository>(definition = ServiceDefinitionsA(16))
    factory<LoyaltyPointsService>(definition = FactoryFunction(8))
    factory<RestaurantBrazeSync>(definition = FactoryFunction(9))
    factory<ProgramIdsUseCase>(definition = ServiceDefinitionsA(17))
    factory<FeatureHelper>(definition = ServiceDefinitionsA(19))
    factory<LoyaltyProgramLoader>(definition = FactoryFunction(10))
    single<FeaturedRewardService>(definition = DependencyDefinition(21))
    factory<EnrollUseCase>(definition = ServiceDefinitionsA(20))
    factory<RestaurantFetcher>(definition = ServiceDefinitionsA(21))
    factory<ConfigHolder>(definition = ServiceDefinitionsA(22))
    factory<NewRestaurantChecker>(definition = FactoryFunction(11))
    factory<LoyaltyPointsUseCase>(definition = FactoryFunction(12))
    factory<ConfigProvider>(definition = ServiceDefinitionsA(23))
    factory<MultiHelper>(definition = ServiceDefinitionsA(24))
    factory<LoyaltyEnrollUseCase>(definition = FactoryFunction(13))
    factory<PricingHelper>(definition = FactoryFunction(15))
    factory<UserDataChecker>(definition = ServiceDefinitionsA(26))
    // GeofencingManager is a single. GeofenceRemover, GeofencingService and
    // GeofencingStatusProvider below are factories, so only the manager is common to every
    // geofencing caller.
    single<GeofencingManager>(definition = DependencyDefinition(22))
    factory<TrackingController>(definition = FactoryFunction(16))
    factory<GeofenceRemover>(definition = FactoryFunction(17))
    factory<GeofencingService>(definition = FactoryFunction(18))
    factory<GeofencingStatusProvider>(definition = FactoryFunction(19))
    factory<LocalRestaurantSource>(definition = FactoryFunction(20))
    factory<ClientBundle>(definition = ServiceDefinitionsA(27))
    factory<ChoiceNavigator>(definition = ServiceDefinitionsA(28))
    factory<SyncCoordinator>(definition = ServiceDefinitionsA(29))
    factory<ProductOfferMapper>(definition = ServiceDefinitionsB(1))
    factory<BlobHolder>(definition = ServiceDefinitionsB(2))
    factory<StartupSettingsSource>(definition = ServiceDefinitionsB(3))
    factory<AnalyticsComponent>(definition = ServiceDefinitionsB(4))
    factory<StateResolver>(definition = ServiceDefinitionsB(5))
    factory<PaymentMethodRepository>(definition = FactoryFunction(21))
    factory<ConsentStateHolder>(definition = FactoryFunction(22))
    factory<CatalogCache>(definition = ServiceDefinitionsB(7))
    // ItemList, ItemModel and ItemSummary are singles, so every consumer reads and writes the same
    // three objects.
    single<ItemList>(definition = ServiceDefinitionsB(8))
    single<ItemModel>(definition = ServiceDefinitionsB(9))
    single<ItemSummary>(definition = ServiceDefinitionsB(10))
    single<SessionStateStore>(definition = ServiceDefinitionsB(11))
    // AncvCheckerRegistry is a single, while AncvChecker above is a factory. The registry is the
    // one object of the pair that all callers share.
    single<AncvCheckerRegistry>(definition = ServiceDefinitionsB(13))
    factory<CheckoutConfig>(definition = ServiceDefinitionsB(14))
    factory<WalletCardStore>(definition = ServiceDefinitionsB(15))
    // Every type from here through VehicleRepository is a single. Each state holder is one
    // app-wide object, and its values outlive the screens that set them.
    single<StateHolderB>(definition = ServiceDefinitionsB(16))
    single<StateHolderH>(definition = ServiceDefinitionsB(18))
    single<StateHolderA>(definition = ServiceDefinitionsB(19))
    single<SourcedState>(definition = ServiceDefinitionsB(20))
    single<CartSnapshotHolder>(definition = ServiceDefinitionsB(21))
    single<CartPair>(definition = ServiceDefinitionsB(22))
    single<VehicleRepository>(definition = ServiceDefinitionsB(23))
    // CartStore and CartDataSource are factories, so resolving either one directly yields a new
    // object each time. Code that needs the shared cart store should go through the
    // CartStoreWrapper or CartStoreHolder singles.
    factory<CartStore>(definition = FactoryFunction(23))
    factory<CartDataSource>(definition = FactoryFunction(24))
    single<EmitterHolder>(definition = ServiceDefinitionsB(25))
    factory<ReceiptSource>(definition = ServiceDefinitionsB(26))
    factory<EligibleRestaurantsFetcher>(definition = FactoryFunction(26))
    factory<DeliveryNavigator>(definition = FactoryFunction(27))
    factory<DeliveryStore>(definition = FactoryFunction(28))
    factory<FavoriteNewsFilter>(definition = ServiceDefinitionsB(27))
    factory<RestaurantsListState>(definition = ServiceDefinitionsB(29))
    factory<HistoryRepository>(definition = ServiceDefinition(0))
    factory<ExpiryNotifier>(definition = ServiceDefinition(1))
    factory<MembershipBonusesSource>(definition = FactoryFunction(29))
    factory<MembershipPointsSource>(definition = DependencyDefinition(0))
    // ReorderMapper and ReorderAvailability are singles, while the membership sources around them
    // are factories.
    single<ReorderMapper>(definition = DependencyDefinition(23))
    single<ReorderAvailability>(definition = DependencyDefinition(24))
    factory<CguBinding>(definition = DependencyDefinition(1))
    // LocationService is a single, so all callers share one location object.
    single<LocationService>(definition = ServiceDefinition(2))
    factory<DataSaveObserver>(definition = DependencyDefinition(2))
    // bind adds AppInfo as a secondary type of this factory. SessionRefresher on the next line
    // does the same, so getAll<AppInfo>() yields one new ExpiryRepository and one new
    // SessionRefresher per call.
    factory<ExpiryRepository>(definition = DependencyDefinition(3)) bind AppInfo::class
    // This is the second AppInfo binding. With two definitions sharing that secondary type, a
    // plain get<AppInfo>() cannot tell them apart by type alone, so consumers that need both
    // should collect them with getAll.
    factory<SessionRefresher>(definition = DependencyDefinition(4)) bind AppInfo::class
    factory<LifecycleRestaurantRepository>(definition = ServiceDefinition(3))
    factory<ReviewEligibility>(definition = DependencyDefinition(5))
    factory<SharedHelper>(definition = ServiceDefinition(4))
    factory<TypedProvider>(definition = ServiceDefinition(5))
    factory<ByteCodec>(definition = DependencyDefinition(7))
    factory<ClockSource>(definition = DependencyDefinition(8))
    factory<ReceiptPrinter>(definition = DependencyDefinition(9))
    factory<ReceiptFormatter>(definition = DependencyDefinition(10))
    factory<PermissionReminderPolicy>(definition = DependencyDefinition(11))
    factory<ValueHolder>(definition = DependencyDefinition(12))
    factory<Measurable>(definition = DependencyDefinition(13))
    factory<OrderFetcher>(definition = DependencyDefinition(14))
    factory<DalroTixCoordinator>(definition = DependencyDefinition(15))
    factory<WorkshopBookingService>(definition = DependencyDefinition(16))
    // One definition per animation type, told apart by the type's qualifier
    factory<AnimationBookingUseCase>(qualifier = StringQualifier("birthday"), definition = ServiceDefinition(7))
    factory<AnimationBookingUseCase>(qualifier = StringQualifier("workshop"), definition = ServiceDefinition(8))
    // Each qualified type here is resolved with the qualifier that qualifierOf() returns for an
    // AnimationType. The strings on these lines must equal those it returns exactly, otherwise the
    // lookup finds no definition. For example, Workshop resolves OrderFlow to
    // ServiceDefinition(11).
    factory<OrderFlow>(qualifier = StringQualifier("birthday"), definition = ServiceDefinition(10))
    factory<OrderFlow>(qualifier = StringQualifier("workshop"), definition = ServiceDefinition(11))
    factory<BirthdayUseCase>(qualifier = StringQualifier("birthday"), definition = ServiceDefinition(12))
    factory<BirthdayUseCase>(qualifier = StringQualifier("workshop"), definition = ServiceDefinition(13))
    factory<ClubWorkflow>(qualifier = StringQualifier("birthday"), definition = ServiceDefinition(14))
    factory<ClubWorkflow>(qualifier = StringQualifier("workshop"), definition = ServiceDefinition(15))
    // DalroTixSource has an unqualified definition and a birthday one, but no workshop one. A
    // lookup with no qualifier gets the DefinitionFactory(0) result, a birthday lookup gets
    // ServiceDefinition(16), and a workshop lookup finds no definition; Koin does not fall back to
    // the unqualified entry.
    factory<DalroTixSource>(definition = DefinitionFactory(0))
    factory<DalroTixSource>(qualifier = StringQualifier("birthday"), definition = ServiceDefinition(16))
    factory<RestaurantFlowMapper>(definition = ServiceDefinition(17))
    // RestaurantMapper has both qualifiers, while RestaurantFlowMapper above and WorkshopSearch
    // below are registered once without a qualifier. Those two are resolved with a plain get
    // regardless of animation type.
    factory<RestaurantMapper>(qualifier = StringQualifier("birthday"), definition = ServiceDefinition(19))
    factory<RestaurantMapper>(qualifier = StringQualifier("workshop"), definition = ServiceDefinition(21))
    factory<WorkshopSearch>(definition = ServiceDefinition(22))
    factory<SearchSource>(definition = DefinitionFactory(1))
    factory<BookingRepository>(definition = DefinitionFactory(2))
    // HomeViewModel is registered as a factory, so each direct lookup through Koin builds a new
    // instance.
    factory<HomeViewModel>(definition = DefinitionFactory(3))
    factory<ActiveMembershipsUseCase>(definition = DefinitionFactory(4))
    factory<RestaurantPicker>(definition = DefinitionFactory(5))
    factory<RestaurantSelectionCleaner>(definition = DefinitionFactory(6))
    factory<RestaurantSelectionStore>(definition = DefinitionFactory(7))
    factory<SignUpUseCase>(definition = DefinitionFactory(8))
    factory<TokenProvider>(definition = DefinitionFactory(9))
    factory<RestaurantDataCleaner>(definition = DefinitionFactory(11))
    factory<DeliveryChecker>(definition = DefinitionFactory(12))
    factory<RoomDatabaseProvider>(definition = DefinitionFactory(13))
    factory<GuestAccountLoader>(definition = DefinitionFactory(14))
    factory<Language>(definition = DefinitionFactory(15))
    factory<CouponRepository>(definition = DefinitionFactory(16))
    factory<VersionInfo>(definition = DefinitionFactory(17))
    factory<BuildInfo>(definition = DefinitionFactory(18))
    factory<CartLimitSource>(definition = DefinitionFactory(19))
    factory<OrderStepResolver>(definition = DefinitionFactory(20))
    factory<OrderRef>(definition = DefinitionFactory(22))
    factory<PreOrderAccessor>(definition = DefinitionFactory(23))
    factory<AncvGateway>(definition = DefinitionFactory(24))
    factory<OrderIdProvider>(definition = DefinitionFactory(25))
    factory<AncvPaymentRepository>(definition = DefinitionFactory(26))
    factory<PaymentOptionsResolver>(definition = DefinitionFactory(27))
    factory<HomeRepository>(definition = DefinitionFactory(28))
    factory<PaymentInstrumentRepository>(definition = DefinitionFactory(29))
    // The payment, card, wallet and allergen types from here through AllergenFilter are all
    // factories, so each lookup builds a new one. None of them keeps state between two injections.
    factory<SupplementaryPaymentService>(definition = AnimationBookingDetailsFactory(0))
    factory<AncvPaymentService>(definition = AnimationBookingDetailsFactory(1))
    factory<PaymentSession>(definition = AnimationBookingDetailsFactory(3))
    factory<PaymentOptionsLoader>(definition = AnimationBookingDetailsFactory(4))
    factory<PaypalAvailabilityChecker>(definition = AnimationBookingDetailsFactory(5))
    factory<ScreenDependencies>(definition = AnimationBookingDetailsFactory(6))
    factory<LocationSearch>(definition = AnimationBookingDetailsFactory(7))
    factory<DorneVexRegistrar>(definition = AnimationBookingDetailsFactory(8))
    factory<ZenvarelCardRegistrationUseCase>(definition = AnimationBookingDetailsFactory(9))
    factory<ZenvarelCardRepository>(definition = AnimationBookingDetailsFactory(10))
    factory<ZenvarelCardValidator>(definition = AnimationBookingDetailsFactory(11))
    factory<DorneVexConfig>(definition = AnimationBookingDetailsFactory(12))
    factory<AllergenRepository>(definition = AnimationBookingDetailsFactory(14))
    factory<FileEncoder>(definition = AnimationBookingDetailsFactory(15))
    factory<CardTokenService>(definition = AnimationBookingDetailsFactory(16))
    factory<WalletCardLookup>(definition = AnimationBookingDetailsFactory(17))
    factory<TokenListLoader>(definition = AnimationBookingDetailsFactory(18))
    factory<TokenPurchaseUseCase>(definition = AnimationBookingDetailsFactory(19))
    factory<WalletCardFetcher>(definition = AnimationBookingDetailsFactory(20))
    factory<SettingsHolder>(definition = AnimationBookingDetailsFactory(21))
    factory<CommunicationsPermissionChecker>(definition = AnimationBookingDetailsFactory(22))
    factory<OrderParams>(definition = AnimationBookingDetailsFactory(23))
    factory<RequestTransformer>(definition = AnimationBookingDetailsFactory(25))
    factory<ServiceBundle>(definition = AnimationBookingDetailsFactory(26))
    factory<ProfileRepository>(definition = AnimationBookingDetailsFactory(27))
    factory<ResourceBundle>(definition = AnimationBookingDetailsFactory(28))
    factory<AllergenFilter>(definition = AnimationBookingDetailsFactory(29))
    // The remaining typed definitions from PlayerProfileLookup to DeeplinkHandler are factories as
    // well.
    factory<PlayerProfileLookup>(definition = CheckoutJob(0))
    factory<DateSelector>(definition = CheckoutJob(1))
    factory<DateFormatter>(definition = CheckoutJob(2))
    factory<CartViewModel>(definition = CheckoutJob(3))
    factory<BasketSyncSource>(definition = CheckoutJob(4))
    factory<DorneVexAccountFetcher>(definition = CheckoutJob(6))
    factory<NotificationPrefs>(definition = CheckoutJob(7))
    factory<NotificationRepository>(definition = CheckoutJob(8))
    factory<Resolver>(definition = CheckoutJob(9))
    factory<Retrier>(definition = CheckoutJob(10))
    factory<MarketingRepository>(definition = CheckoutJob(11))
    factory<MarketingConsentSource>(definition = CheckoutJob(12))
    factory<DeeplinkParser>(definition = CheckoutJob(13))
    factory<DeeplinkHandler>(definition = CheckoutJob(14))
    // Generic arguments are erased, so all three List<*> definitions share the key List and are
    // told apart only by qualifier. A plain get<List<Something>>() returns this unqualified single
    // whatever element type the caller names, and the element type is not checked at lookup.
    single<List<*>>(definition = ServiceDefinition(23))
    // loginInitializers and logoutTriggers are factories, so every lookup builds a new list. A
    // list obtained once does not reflect what a later lookup would produce.
    factory<List<*>>(qualifier = StringQualifier("loginInitializers"), definition = ServiceDefinition(24))
    factory<List<*>>(qualifier = StringQualifier("logoutTriggers"), definition = ServiceDefinition(25))
}

// Koin qualifier naming the definitions of an animation type
fun AnimationType.qualifierOf(): StringQualifier {
    // The when is an expression without an else branch, so it compiles only while it covers every
    // subtype of AnimationType. Adding a subtype forces a new string to be chosen here, and that
    // string must also appear on the module's qualified lines.
    val type: String = when (this) {
        is AnimationType.Birthday -> "birthday"
        is AnimationType.Workshop -> "workshop"
    }
    // StringQualifier compares by its value, so the new qualifier built on each call matches the
    // one created in the module. For example, Birthday gives StringQualifier("birthday"), which
    // resolves ClubWorkflow to ServiceDefinition(14) and RestaurantMapper to
    // ServiceDefinition(19).
    return StringQualifier(type)
}
