/*
 * Supplies Koin definition bodies as one function object: each instance holds an id, and when Koin
 * invokes it with the current Scope and ParametersHolder, a when on that id picks a branch,
 * resolves that branch's dependencies from the scope and returns one newly constructed object.
 * Every branch except 19 and 24 first resolves one dependency through
 * DefinitionHelpers.resolveClass, passing the caller's parameters and a label that reads factory
 * for ids 0 to 17 and single from 18 up. It then fetches the rest by plain type with no qualifier
 * and no parameters. Nothing but the id is kept between calls, so each invocation builds a fresh
 * object.
 */
package app.di4

import analytics.Analytics
import featureflags.FeatureFlags
import app.analytics2.RefreshableSource
import app.analytics2.RestaurantSelector
import app.holder2.AuthStore
import app.holder2.ValueHolder
import basket.BasketStore
import birthday.BirthdaySource
import app.dalrotix.DalroTixCoordinator
import bookings.BookingEditor
import app.cart.CartObserver
import app.cart.LogoutCleaner
import checkout.CheckoutGateway
import app.payment.checkout.PaymentProcessor
import clock.ClockConfig
import clock.ClockSource
import config.ConfigProvider
import kotlinx.coroutines.CoroutineScope as CoroutineScopeOwner
import crash.CrashReporter
import dao.DaoFactory
import dao.DaoProvider
import definitions.DefinitionHelpers
import app.delivery.DeliveryPartnerStore
import delivery.DeliveryPartnerUseCase
import app.codec.DeviceInfo
import device.DeviceInfoProvider
import app.delivery.eligibility.OrderValidator
import app.delivery.eligibility.RestaurantDataPair
import app.delivery.eligibility.RestaurantFallback
import app.delivery.eligibility.RestaurantRepoHolder
import app.delivery.eligibility.RestaurantSearcher
import app.flow.FallbackTokenLoader
import flow.FlowCoordinator
import app.flow.TokenClearer
import fr.rallelix.mcdplus.domain.cart.CartContract
import geofencing3.GeofenceRemover
import geofencing3.GeofencingManager
import geofencing3.ImageLoader
import app.loyalty.LoyaltyPointsUseCase
import app.loyalty.LoyaltyProgramLoader
import app.loyalty.Marker
import app.loyalty.MembershipRepository
import loyalty.PoiDatasheet
import loyalty.RestaurantsListState
import dornevex.DorneVexConfig
import membership.MembershipPointsApi
import membership.MembershipPointsSource
import menu.EatTypeProvider2
import menu.MenuRepository
import store.ProductStore
import menu.SelectionController
import domain.offers.OffersLoader
import offers.OffersRestaurantLoader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import zaltatro.PaymentStore
import app.payment.repository.PaymentMethodRepository
import app.model.ItemSummary
import app.model.PermissionReminderPolicy
import app.pods.selection.PodRepository
import product.ProductLookup
import receipt.ReceiptFormatter
import receipt.ReceiptRenderer
import receipt.ReceiptTemplate
import remote.MenuApi
import remote.SelectionRepository
import app.reorder.ReorderAvailability
import app.reorder.ReorderMapper
import app.coroutine.CheckoutUseCase
import restaurants.DispatcherProvider
import restaurants.RestaurantDataLoader
import app.coroutine.RestaurantDataSource
import review.ReviewConfig
import app.review2.ReviewEligibility
import selection.SatSelectionHandler
import selection.SelectionState
import app.register.LazyServices
import session.CartSessionState
import app.lifecycle4.DataSaveObserver
import session.RestaurantLocalSource
import app.lifecycle4.RestaurantRepository
import tracking.TrackingController
import app.domain.NotificationPermissionReminderDataStore
import app.domain.TrackingService
import validation.ValidationRules
import app.workshop.booking2.WorkshopBookingService

// Koin definition bodies selected by [id]: cases 0 to 17 build factories, 18 and above build singletons.
class DependencyDefinition(val id: Int) : Function2<Scope, ParametersHolder, Any> {

    /**
     * Koin calls this with the scope it is resolving in and the parameters given to that lookup.
     * The branch alone decides the concrete class, so the returned Any must match the type this
     * definition is registered under. Lookups inside a branch run top to bottom, and the
     * constructor runs only after all of them succeed. If a dependency is missing from the scope,
     * Koin throws before anything is built.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Ids 0 to 28 each have their own branch, and any other value, negative or above 28, falls
        // to else. For example, id 29 and id -1 both yield a MenuRepository rather than failing.
        return when (id) {
            0 -> {
                // The first argument of scope.get is the class that resolveClass returns for this
                // branch's first dependency, given the factory label and the caller's parameters.
                // The two nulls mean no qualifier and no extra parameters. The same shape repeats
                // in every factory branch.
                val membershipPointsApi: MembershipPointsApi = scope.get(
                    DefinitionHelpers.resolveClass(scope, "\$this\$factory", parameters, "it", MembershipPointsApi::class.java), null, null)
                // RestaurantSelector is fetched by type alone, and branches 5 and 26 fetch it the
                // same way, so all three receive whatever the scope holds for that type.
                val restaurantSelector: RestaurantSelector = scope.get(RestaurantSelector::class, null, null)
                MembershipPointsSource(membershipPointsApi, restaurantSelector)
            }
            1 -> {
                val deliveryPartnerStore: DeliveryPartnerStore = scope.get(
                    DefinitionHelpers.resolveClass(scope, "\$this\$factory", parameters, "it", DeliveryPartnerStore::class.java), null, null)
                DeliveryPartnerUseCase(deliveryPartnerStore)
            }
            2 -> {
                // Branch 23 also needs a CartContract but fetches it by plain type instead of
                // through resolveClass.
                val cartContract: CartContract = scope.get(
                    DefinitionHelpers.resolveClass(scope, "\$this\$factory", parameters, "it", CartContract::class.java), null, null)
                val cartSessionState: CartSessionState = scope.get(CartSessionState::class, null, null)
                DataSaveObserver(cartContract, cartSessionState)
            }
            // The repository is the only dependency, so RestaurantLocalSource is built from
            // exactly what the scope yields for RestaurantRepository.
            3 -> {
                val restaurantRepository: RestaurantRepository = scope.get(
                    DefinitionHelpers.resolveClass(scope, "\$this\$factory", parameters, "it", RestaurantRepository::class.java), null, null)
                RestaurantLocalSource(restaurantRepository)
            }
            4 -> {
                val featureFlags: FeatureFlags = scope.get(
                    DefinitionHelpers.resolveClass(scope, "\$this\$factory", parameters, "it", FeatureFlags::class.java), null, null)
                val fallbackTokenLoader: FallbackTokenLoader = scope.get(FallbackTokenLoader::class, null, null)
                // CoroutineScopeOwner is the import alias of kotlinx.coroutines.CoroutineScope, so
                // this resolves whatever coroutine scope is registered in Koin under that type.
                val coroutineScopeOwner: CoroutineScopeOwner = scope.get(CoroutineScopeOwner::class, null, null)
                // LazyServices is also required by branches 20 and 22, and in branch 22 it is the
                // dependency that goes through resolveClass.
                val lazyServices: LazyServices = scope.get(LazyServices::class, null, null)
                FlowCoordinator(featureFlags, fallbackTokenLoader, coroutineScopeOwner, lazyServices)
            }
            5 -> {
                // RestaurantDataSource is the resolveClass-backed first dependency here and in
                // branches 13 and 14, while branch 22 fetches it by plain type.
                val restaurantDataSource: RestaurantDataSource = scope.get(
                    DefinitionHelpers.resolveClass(scope, "\$this\$factory", parameters, "it", RestaurantDataSource::class.java), null, null)
                val restaurantSelector: RestaurantSelector = scope.get(RestaurantSelector::class, null, null)
                val reviewConfig: ReviewConfig = scope.get(ReviewConfig::class, null, null)
                ReviewEligibility(restaurantDataSource, restaurantSelector, reviewConfig)
            }
            6 -> {
                val crashReporter: CrashReporter = scope.get(
                    DefinitionHelpers.resolveClass(scope, "\$this\$factory", parameters, "it", CrashReporter::class.java), null, null)
                val restaurantRepoHolder: RestaurantRepoHolder = scope.get(RestaurantRepoHolder::class, null, null)
                SelectionState(crashReporter, restaurantRepoHolder)
            }
            7 -> {
                val deviceInfo: DeviceInfo = scope.get(
                    DefinitionHelpers.resolveClass(scope, "\$this\$factory", parameters, "it", DeviceInfo::class.java), null, null)
                DeviceInfoProvider(deviceInfo)
            }
            8 -> {
                // The resolved config is not passed on; the clock source is built from a fixed 0.
                val clockConfig: ClockConfig = scope.get(
                    DefinitionHelpers.resolveClass(scope, "\$this\$factory", parameters, "it", ClockConfig::class.java), null, null)
                ClockSource(0)
            }
            9 -> {
                val receiptTemplate: ReceiptTemplate = scope.get(
                    DefinitionHelpers.resolveClass(scope, "\$this\$factory", parameters, "it", ReceiptTemplate::class.java), null, null)
                ReceiptRenderer(receiptTemplate)
            }
            10 -> {
                // Branch 9 of this class constructs a ReceiptRenderer, so when that branch is the
                // registered definition for the type, this formatter can receive a renderer built
                // by it.
                val receiptRenderer: ReceiptRenderer = scope.get(
                    DefinitionHelpers.resolveClass(scope, "\$this\$factory", parameters, "it", ReceiptRenderer::class.java), null, null)
                ReceiptFormatter(receiptRenderer)
            }
            11 -> {
                val trackingService: TrackingService = scope.get(
                    DefinitionHelpers.resolveClass(scope, "\$this\$factory", parameters, "it", TrackingService::class.java), null, null)
                // The variable name differs from its type, and the value is whatever the scope
                // holds for NotificationPermissionReminderDataStore.
                val trackingRepository: NotificationPermissionReminderDataStore = scope.get(NotificationPermissionReminderDataStore::class, null, null)
                val itemSummary: ItemSummary = scope.get(ItemSummary::class, null, null)
                PermissionReminderPolicy(trackingService, trackingRepository, itemSummary)
            }
            12 -> {
                val authStore: AuthStore = scope.get(
                    DefinitionHelpers.resolveClass(scope, "\$this\$factory", parameters, "it", AuthStore::class.java), null, null)
                ValueHolder(authStore)
            }
            13 -> {
                val restaurantDataSource: RestaurantDataSource = scope.get(
                    DefinitionHelpers.resolveClass(scope, "\$this\$factory", parameters, "it", RestaurantDataSource::class.java), null, null)
                RestaurantDataLoader(restaurantDataSource)
            }
            14 -> {
                val restaurantDataSource: RestaurantDataSource = scope.get(
                    DefinitionHelpers.resolveClass(scope, "\$this\$factory", parameters, "it", RestaurantDataSource::class.java), null, null)
                DispatcherProvider(restaurantDataSource)
            }
            15 -> {
                val birthdaySource: BirthdaySource = scope.get(
                    DefinitionHelpers.resolveClass(scope, "\$this\$factory", parameters, "it", BirthdaySource::class.java), null, null)
                DalroTixCoordinator(birthdaySource)
            }
            16 -> {
                val bookingEditor: BookingEditor = scope.get(
                    DefinitionHelpers.resolveClass(scope, "\$this\$factory", parameters, "it", BookingEditor::class.java), null, null)
                WorkshopBookingService(bookingEditor)
            }
            17 -> {
                // PodRepository takes three dependencies: BasketStore through resolveClass, then
                // RestaurantFallback and EatTypeProvider2 by type. Branch 23 also requests
                // RestaurantFallback, and branch 21 also requests EatTypeProvider2.
                val basketStore: BasketStore = scope.get(
                    DefinitionHelpers.resolveClass(scope, "\$this\$factory", parameters, "it", BasketStore::class.java), null, null)
                val restaurantFallback: RestaurantFallback = scope.get(RestaurantFallback::class, null, null)
                val dalleBexProvider: EatTypeProvider2 = scope.get(EatTypeProvider2::class, null, null)
                PodRepository(basketStore, restaurantFallback, dalleBexProvider)
            }
            18 -> {
                // From here on the label passed to resolveClass is single instead of factory, and
                // the rest of the lookup keeps the same shape.
                val featureFlags: FeatureFlags = scope.get(
                    DefinitionHelpers.resolveClass(scope, "\$this\$single", parameters, "it", FeatureFlags::class.java), null, null)
                // DaoFactory is a separate type from the DaoProvider that branch 22 requests, so
                // each is resolved on its own.
                val daoFactory: DaoFactory = scope.get(DaoFactory::class, null, null)
                TokenClearer(featureFlags, daoFactory)
            }
            19 -> {
                // Takes no dependencies, so scope and parameters go unused and every invocation
                // returns a new ValidationRules.
                ValidationRules()
            }
            20 -> {
                // PaymentProcessor needs seven dependencies, as do the objects in branches 22 and
                // 23. All of them are resolved in argument order before construction, so if any
                // lookup fails, nothing is built.
                val checkoutGateway: CheckoutGateway = scope.get(
                    DefinitionHelpers.resolveClass(scope, "\$this\$single", parameters, "it", CheckoutGateway::class.java), null, null)
                val paymentStore: PaymentStore = scope.get(PaymentStore::class, null, null)
                val refreshableSource: RefreshableSource = scope.get(RefreshableSource::class, null, null)
                val paymentMethodRepository: PaymentMethodRepository = scope.get(PaymentMethodRepository::class, null, null)
                // Analytics is also fetched by plain type in branch 27.
                val analytics: Analytics = scope.get(Analytics::class, null, null)
                val dorneVexConfig: DorneVexConfig = scope.get(DorneVexConfig::class, null, null)
                val lazyServices: LazyServices = scope.get(LazyServices::class, null, null)
                PaymentProcessor(checkoutGateway, paymentStore, refreshableSource, paymentMethodRepository, analytics,
                    dorneVexConfig, lazyServices)
            }
            21 -> {
                // Marker is the resolveClass-backed dependency, and the other five are fetched by
                // type in the order of PoiDatasheet's parameters.
                val marker: Marker = scope.get(
                    DefinitionHelpers.resolveClass(scope, "\$this\$single", parameters, "it", Marker::class.java), null, null)
                val loyaltyProgramLoader: LoyaltyProgramLoader = scope.get(LoyaltyProgramLoader::class, null, null)
                val membershipRepository: MembershipRepository = scope.get(MembershipRepository::class, null, null)
                val dalleBexProvider: EatTypeProvider2 = scope.get(EatTypeProvider2::class, null, null)
                val configProvider: ConfigProvider = scope.get(ConfigProvider::class, null, null)
                val cartObserver: CartObserver = scope.get(CartObserver::class, null, null)
                PoiDatasheet(marker, loyaltyProgramLoader, membershipRepository, dalleBexProvider, configProvider, cartObserver)
            }
            22 -> {
                val lazyServices: LazyServices = scope.get(
                    DefinitionHelpers.resolveClass(scope, "\$this\$single", parameters, "it", LazyServices::class.java), null, null)
                val imageLoader: ImageLoader = scope.get(ImageLoader::class, null, null)
                val restaurantDataSource: RestaurantDataSource = scope.get(RestaurantDataSource::class, null, null)
                // BasketStore is resolved by type here but through resolveClass in branches 17 and
                // 25.
                val basketStore: BasketStore = scope.get(BasketStore::class, null, null)
                val daoProvider: DaoProvider = scope.get(DaoProvider::class, null, null)
                val geofenceRemover: GeofenceRemover = scope.get(GeofenceRemover::class, null, null)
                val trackingController: TrackingController = scope.get(TrackingController::class, null, null)
                GeofencingManager(lazyServices, imageLoader, restaurantDataSource, basketStore, daoProvider, geofenceRemover,
                    trackingController)
            }
            23 -> {
                // Branch 24 constructs a ReorderAvailability with no dependencies, so that branch
                // can serve this lookup when it is registered for the type.
                val reorderAvailability: ReorderAvailability = scope.get(
                    DefinitionHelpers.resolveClass(scope, "\$this\$single", parameters, "it", ReorderAvailability::class.java), null, null)
                val orderValidator: OrderValidator = scope.get(OrderValidator::class, null, null)
                val restaurantFallback: RestaurantFallback = scope.get(RestaurantFallback::class, null, null)
                val cartContract: CartContract = scope.get(CartContract::class, null, null)
                val logoutCleaner: LogoutCleaner = scope.get(LogoutCleaner::class, null, null)
                val checkoutUseCase: CheckoutUseCase = scope.get(CheckoutUseCase::class, null, null)
                val productLookup: ProductLookup = scope.get(ProductLookup::class, null, null)
                ReorderMapper(reorderAvailability, orderValidator, restaurantFallback, cartContract, logoutCleaner,
                    checkoutUseCase, productLookup)
            }
            24 -> {
                // No dependencies, so scope and parameters are ignored and a new instance is
                // produced on each invocation.
                ReorderAvailability()
            }
            25 -> {
                val basketStore: BasketStore = scope.get(
                    DefinitionHelpers.resolveClass(scope, "\$this\$single", parameters, "it", BasketStore::class.java), null, null)
                val restaurantSearcher: RestaurantSearcher = scope.get(RestaurantSearcher::class, null, null)
                RestaurantDataPair(basketStore, restaurantSearcher)
            }
            26 -> {
                // Branches 26 and 27 resolve the same RestaurantsListState and
                // LoyaltyPointsUseCase pair and differ only in their third dependency:
                // RestaurantSelector for OffersRestaurantLoader and Analytics for OffersLoader.
                val restaurantsListState: RestaurantsListState = scope.get(
                    DefinitionHelpers.resolveClass(scope, "\$this\$single", parameters, "it", RestaurantsListState::class.java), null, null)
                val loyaltyPointsUseCase: LoyaltyPointsUseCase = scope.get(LoyaltyPointsUseCase::class, null, null)
                val restaurantSelector: RestaurantSelector = scope.get(RestaurantSelector::class, null, null)
                OffersRestaurantLoader(restaurantsListState, loyaltyPointsUseCase, restaurantSelector)
            }
            27 -> {
                val restaurantsListState: RestaurantsListState = scope.get(
                    DefinitionHelpers.resolveClass(scope, "\$this\$single", parameters, "it", RestaurantsListState::class.java), null, null)
                val loyaltyPointsUseCase: LoyaltyPointsUseCase = scope.get(LoyaltyPointsUseCase::class, null, null)
                val analytics: Analytics = scope.get(Analytics::class, null, null)
                OffersLoader(restaurantsListState, loyaltyPointsUseCase, analytics)
            }
            28 -> {
                // SatSelectionHandler comes through resolveClass and SelectionRepository by plain
                // type, in the order SelectionController takes them.
                val satSelectionHandler: SatSelectionHandler = scope.get(
                    DefinitionHelpers.resolveClass(scope, "\$this\$single", parameters, "it", SatSelectionHandler::class.java), null, null)
                val selectionRepository: SelectionRepository = scope.get(SelectionRepository::class, null, null)
                SelectionController(satSelectionHandler, selectionRepository)
            }
            else -> {
                // This branch is reached for every id outside 0 to 28, so MenuRepository is what
                // any unlisted id produces. It needs a ProductStore through resolveClass and a
                // MenuApi by type.
                val productStore: ProductStore = scope.get(
                    DefinitionHelpers.resolveClass(scope, "\$this\$single", parameters, "it", ProductStore::class.java), null, null)
                val menuApi: MenuApi = scope.get(MenuApi::class, null, null)
                MenuRepository(productStore, menuApi)
            }
        }
    }
}
