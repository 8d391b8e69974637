/*
 * Builds objects for a Koin container. Each instance holds a fixed index, and when it is invoked
 * with the current Scope and ParametersHolder it constructs the type that index selects. Every
 * branch that has dependencies gets its first one through Helpers.getClassReference. It fetches
 * the rest from the scope by class and hands them to the constructor in the order they were
 * resolved. The index is the only state, so one instance can be invoked any number of times, and
 * each call builds a new object.
 */
package app.di4

import android.content.Context
import app.analytics2.Analytics
import app.analytics2.RefreshableSource
import app.analytics2.RestaurantSelector
import app.analytics2.UserProfileSync
import app.birthday.BirthdayTracker
import app.braze3.AuthRepository
import app.braze3.BrazeConsent
import app.braze3.CartRepository
import app.braze3.LoyaltyRepository
import app.cart.CartSnapshotProvider
import app.choice.ChoiceCacheContract
import app.choice.PaymentRepository
import app.context.AppContextHolder
import app.delivery.AddressRepository
import app.delivery.CguBinding
import app.delivery.DeliveryInteractor
import app.delivery.DeliveryPartnerStore
import app.delivery.RestaurantRepository
import app.delivery.eligibility.RestaurantProvider
import app.dishes.DishesRetryPolicy
import app.flow2.Banner2
import app.flow2.BannerData
import app.loyalty.LoyaltyPointsUseCase
import app.loyalty.OfferUseCase
import app.loyalty3.OfferMapper
import app.location.GeofenceLifecycleObserver
import app.permission.datastore.OrderRepository
import app.pods.selection.DeliveryFeeRepository
import app.pods.selection.PodSelector
import app.product.SealedMarker
import app.product.SerializerMarker
import app.register.LazyServices
import app.restaurant.Language
import app.startup4.StoreRepository
import app.util2.Helpers
import app.validation.StringRuleHolder
import app.activity.ProviderHolder
import app.base.OrderFailureMapper
import app.placeholder.OrderStepProcessor
import app.geofence2.GeofenceOrders
import app.geofence2.GeofenceStore
import app.geofence2.PushVisibilityChecker
import app.model.ItemSummary
import app.payment.CheckoutData
import kotlinx.coroutines.CoroutineScope as CoroutineScopeOwner
import consent.CheckoutRepository
import fr.rallelix.mcdplus.data.restaurant.RestaurantSummaryWithDetails
import geofencing3.GeofencingManager
import geofencing3.ImageLoader
import order.pods.OrderStepResolver
import tracking.TrackingController
import tracking.AnalyticsReporter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.events.Cart2
import store.BasketStore
import stores.CustomerStore
import app.cartdata.CartDataSource
import app.cartdata.CartStore
import app.loyaltydata.LoyaltyStore
import app.promotion.PromotionRepository
import dallebex.DalleBexProvider
import dallebex.DalleBexProvider2
import store.ProductStore
import app.catalog.SelectionListener
import app.order.SettingsRemoteSource
import app.lifecycle.ActivityLifecycleHook
import app.lifecycle.ProductRepository
import app.onboarding.Onboarding
import appupdate.AppUpdateChecker
import app.dependency.ActivityDependency
import app.analytics.AnalyticsTracker
import app.delivery.check.PreferencesStore

/**
 * The index picks the branch of invoke and cannot change after construction. Each index value
 * therefore needs its own factory object, and a given object always builds the same type.
 */
class DefinitionFactory2(val index: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * The branches are matched against index in order. Any value outside 0 to 28, negative ones
     * included, falls to else and returns an ActivityDependency, so a wrong index still yields an
     * object instead of an error. The return type is Any, so the index must match the type the
     * caller expects, and a mismatch only shows when the result is cast.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (index) {
        // The first lookup passes the scope, the label string, the parameters, the name "it" and
        // the Java class to Helpers.getClassReference, and uses its result as the first argument
        // of scope.get. Later lookups pass the Kotlin class with a null qualifier and null
        // parameters. ProductStore is resolved before LoyaltyStore, so if the first lookup fails
        // it throws before the second one runs.
        0 -> scope.get<ProductStore>(Helpers.getClassReference(scope, "\$this\$single", parameters, "it", ProductStore::class.java), null, null).let { productStore -> scope.get<LoyaltyStore>(LoyaltyStore::class, null, null).let { loyaltyStore -> SelectionListener(productStore, loyaltyStore) } }
        // This is the same ProductStore lookup as index 0, and the store is the only constructor
        // argument.
        1 -> scope.get<ProductStore>(Helpers.getClassReference(scope, "\$this\$single", parameters, "it", ProductStore::class.java), null, null).let { productStore -> DalleBexProvider(productStore) }
        2 -> scope.get<ProductStore>(Helpers.getClassReference(scope, "\$this\$single", parameters, "it", ProductStore::class.java), null, null).let { productStore -> SettingsRemoteSource(productStore) }
        // The five lookups are nested. Each inner lambda keeps the earlier values in scope, so the
        // innermost one holds all five when it calls PaymentRepository, in the same order they
        // were resolved: ProductStore, CustomerStore, SealedMarker, ChoiceCacheContract and
        // SerializerMarker.
        3 -> scope.get<ProductStore>(Helpers.getClassReference(scope, "\$this\$single", parameters, "it", ProductStore::class.java), null, null).let { productStore -> scope.get<CustomerStore>(CustomerStore::class, null, null).let { customerStore -> scope.get<app.product.SealedMarker>(SealedMarker::class, null, null).let { sealedMarker -> scope.get<ChoiceCacheContract>(ChoiceCacheContract::class, null, null).let { choiceCache -> scope.get<SerializerMarker>(SerializerMarker::class, null, null).let { serializerMarker -> PaymentRepository(productStore, customerStore, sealedMarker, choiceCache, serializerMarker) } } } } }
        // Branches labelled "$this$factory" differ from those labelled "$this$single" only in the
        // string given to the helper. For example, invoking with index 4 resolves a Context and
        // returns a new CartRepository built around it.
        4 -> scope.get<Context>(Helpers.getClassReference(scope, "\$this\$factory", parameters, "it", Context::class.java), null, null).let { context -> CartRepository(context) }
        // A LoyaltyRepository must be defined in the scope. If it is missing, the Koin lookup
        // throws and no AuthRepository is built.
        5 -> scope.get<Context>(Helpers.getClassReference(scope, "\$this\$factory", parameters, "it", Context::class.java), null, null).let { context -> scope.get<LoyaltyRepository>(LoyaltyRepository::class, null, null).let { loyaltyRepository -> AuthRepository(context, loyaltyRepository) } }
        // PreferencesStore is the same type that index 7 looks up when it builds BrazeConsent.
        6 -> scope.get<Context>(Helpers.getClassReference(scope, "\$this\$factory", parameters, "it", Context::class.java), null, null).let { context -> PreferencesStore(context) }
        // Context, AnalyticsTracker and PreferencesStore are resolved in that order and passed to
        // BrazeConsent in that order.
        7 -> scope.get<Context>(Helpers.getClassReference(scope, "\$this\$single", parameters, "it", Context::class.java), null, null).let { context -> scope.get<AnalyticsTracker>(AnalyticsTracker::class, null, null).let { analyticsTracker -> scope.get<PreferencesStore>(PreferencesStore::class, null, null).let { preferencesStore -> BrazeConsent(context, analyticsTracker, preferencesStore) } } }
        // Here the first lookup is DeliveryFeeRepository rather than Context. PodSelector,
        // Language and OrderStepResolver follow, completing the four constructor arguments.
        8 -> scope.get<DeliveryFeeRepository>(Helpers.getClassReference(scope, "\$this\$factory", parameters, "it", DeliveryFeeRepository::class.java), null, null).let { deliveryFeeRepository -> scope.get<PodSelector>(PodSelector::class, null, null).let { podSelector -> scope.get<Language>(Language::class, null, null).let { language -> scope.get<OrderStepResolver>(OrderStepResolver::class, null, null).let { orderStepResolver -> OrderStepProcessor(deliveryFeeRepository, podSelector, language, orderStepResolver) } } } }
        // PushVisibilityChecker needs a Context, an ImageLoader and an OrderRepository, all of
        // which must be defined in the scope.
        9 -> scope.get<Context>(Helpers.getClassReference(scope, "\$this\$factory", parameters, "it", Context::class.java), null, null).let { context -> scope.get<ImageLoader>(ImageLoader::class, null, null).let { imageLoader -> scope.get<OrderRepository>(OrderRepository::class, null, null).let { orderRepository -> PushVisibilityChecker(context, imageLoader, orderRepository) } } }
        // Cart2, obtained through the helper, is the only dependency.
        10 -> scope.get<Cart2>(Helpers.getClassReference(scope, "\$this\$factory", parameters, "it", Cart2::class.java), null, null).let { cart -> ProviderHolder(cart) }
        // This branch has no dependencies. It reads neither the scope nor the parameters and
        // simply constructs a new OrderFailureMapper on every call.
        11 -> OrderFailureMapper()
        // The Context comes first and the ActivityLifecycleHook second, and both are passed to
        // ProductRepository.
        12 -> scope.get<Context>(Helpers.getClassReference(scope, "\$this\$factory", parameters, "it", Context::class.java), null, null).let { context -> scope.get<ActivityLifecycleHook>(ActivityLifecycleHook::class, null, null).let { lifecycleHook -> ProductRepository(context, lifecycleHook) } }
        13 -> scope.get<Context>(Helpers.getClassReference(scope, "\$this\$factory", parameters, "it", Context::class.java), null, null).let { context -> scope.get<ActivityLifecycleHook>(ActivityLifecycleHook::class, null, null).let { lifecycleHook -> ProductRepository(context, lifecycleHook) } }
        // CoroutineScopeOwner is the import alias for kotlinx.coroutines.CoroutineScope, so this
        // resolves whichever CoroutineScope the container provides. It is passed as the second of
        // five arguments to GeofenceLifecycleObserver.
        14 -> scope.get<LazyServices>(Helpers.getClassReference(scope, "\$this\$factory", parameters, "it", LazyServices::class.java), null, null).let { lazyServices -> scope.get<CoroutineScopeOwner>(CoroutineScopeOwner::class, null, null).let { scopeOwner -> scope.get<GeofencingManager>(GeofencingManager::class, null, null).let { geofencingManager -> scope.get<TrackingController>(TrackingController::class, null, null).let { trackingController -> scope.get<AnalyticsReporter>(AnalyticsReporter::class, null, null).let { analyticsReporter -> GeofenceLifecycleObserver(lazyServices, scopeOwner, geofencingManager, trackingController, analyticsReporter) } } } } }
        15 -> Onboarding()
        // BirthdayTracker uses the same CoroutineScope and LazyServices lookups as index 14, after
        // the AnalyticsTracker and Analytics lookups.
        16 -> scope.get<AnalyticsTracker>(Helpers.getClassReference(scope, "\$this\$factory", parameters, "it", AnalyticsTracker::class.java), null, null).let { analyticsTracker -> scope.get<Analytics>(Analytics::class, null, null).let { analytics -> scope.get<CoroutineScopeOwner>(CoroutineScopeOwner::class, null, null).let { scopeOwner -> scope.get<LazyServices>(LazyServices::class, null, null).let { lazyServices -> BirthdayTracker(analyticsTracker, analytics, scopeOwner, lazyServices) } } } }
        // The RefreshableSource from the helper lookup is the only input to StringRuleHolder.
        17 -> scope.get<RefreshableSource>(Helpers.getClassReference(scope, "\$this\$factory", parameters, "it", RefreshableSource::class.java), null, null).let { refreshableSource -> StringRuleHolder(refreshableSource) }
        // BannerData comes from the helper, and RestaurantSelector comes from a plain class
        // lookup.
        18 -> scope.get<BannerData>(Helpers.getClassReference(scope, "\$this\$factory", parameters, "it", BannerData::class.java), null, null).let { bannerData -> scope.get<RestaurantSelector>(RestaurantSelector::class, null, null).let { restaurantSelector -> Banner2(bannerData, restaurantSelector) } }
        // As in index 17, RefreshableSource is resolved first, followed by ItemSummary for
        // UserProfileSync.
        19 -> scope.get<RefreshableSource>(Helpers.getClassReference(scope, "\$this\$factory", parameters, "it", RefreshableSource::class.java), null, null).let { refreshableSource -> scope.get<ItemSummary>(ItemSummary::class, null, null).let { itemSummary -> UserProfileSync(refreshableSource, itemSummary) } }
        // This is the longest chain. Eight dependencies are resolved from left to right, starting
        // with AddressRepository and ending with Analytics, in the same order as the
        // DeliveryInteractor arguments. The first definition that is missing stops the chain with
        // an exception before anything is constructed.
        20 -> scope.get<AddressRepository>(Helpers.getClassReference(scope, "\$this\$factory", parameters, "it", AddressRepository::class.java), null, null).let { addressRepository -> scope.get<BasketStore>(BasketStore::class, null, null).let { basketStore -> scope.get<DeliveryPartnerStore>(DeliveryPartnerStore::class, null, null).let { partnerStore -> scope.get<RestaurantProvider>(RestaurantProvider::class, null, null).let { restaurantProvider -> scope.get<CartStore>(CartStore::class, null, null).let { cartStore -> scope.get<CartDataSource>(CartDataSource::class, null, null).let { cartDataSource -> scope.get<CguBinding>(CguBinding::class, null, null).let { cguBinding -> scope.get<Analytics>(Analytics::class, null, null).let { analytics -> DeliveryInteractor(addressRepository, basketStore, partnerStore, restaurantProvider, cartStore, cartDataSource, cguBinding, analytics) } } } } } } } }
        // The RestaurantSummaryWithDetails from the helper lookup is the only input to
        // RestaurantRepository.
        21 -> scope.get<RestaurantSummaryWithDetails>(Helpers.getClassReference(scope, "\$this\$factory", parameters, "it", RestaurantSummaryWithDetails::class.java), null, null).let { restaurantSummary -> RestaurantRepository(restaurantSummary) }
        // OfferMapper is resolved first, then DalleBexProvider2, LoyaltyPointsUseCase and
        // CartSnapshotProvider, all in OfferUseCase argument order.
        22 -> scope.get<OfferMapper>(Helpers.getClassReference(scope, "\$this\$factory", parameters, "it", OfferMapper::class.java), null, null).let { offerMapper -> scope.get<DalleBexProvider2>(DalleBexProvider2::class, null, null).let { dalleBexProvider -> scope.get<LoyaltyPointsUseCase>(LoyaltyPointsUseCase::class, null, null).let { loyaltyPointsUseCase -> scope.get<CartSnapshotProvider>(CartSnapshotProvider::class, null, null).let { cartSnapshotProvider -> OfferUseCase(offerMapper, dalleBexProvider, loyaltyPointsUseCase, cartSnapshotProvider) } } } }
        // CheckoutData is resolved first through the helper. AnalyticsTracker, AppUpdateChecker
        // and LoyaltyRepository must also be present in the scope.
        23 -> scope.get<CheckoutData>(Helpers.getClassReference(scope, "\$this\$factory", parameters, "it", CheckoutData::class.java), null, null).let { checkoutData -> scope.get<AnalyticsTracker>(AnalyticsTracker::class, null, null).let { analyticsTracker -> scope.get<AppUpdateChecker>(AppUpdateChecker::class, null, null).let { appUpdateChecker -> scope.get<LoyaltyRepository>(LoyaltyRepository::class, null, null).let { loyaltyRepository -> CheckoutRepository(checkoutData, analyticsTracker, appUpdateChecker, loyaltyRepository) } } } }
        // Indices 24 and 25 resolve the same Context and LazyServices pair but construct different
        // types.
        24 -> scope.get<Context>(Helpers.getClassReference(scope, "\$this\$factory", parameters, "it", Context::class.java), null, null).let { context -> scope.get<LazyServices>(LazyServices::class, null, null).let { lazyServices -> AppContextHolder(context, lazyServices) } }
        25 -> scope.get<Context>(Helpers.getClassReference(scope, "\$this\$factory", parameters, "it", Context::class.java), null, null).let { context -> scope.get<LazyServices>(LazyServices::class, null, null).let { lazyServices -> PromotionRepository(context, lazyServices) } }
        // Touches the store's companion so that it is initialised alongside the orders
        26 -> GeofenceOrders().also { GeofenceStore.Companion }
        // The first lookup uses the raw List class, so the element type is not checked here. The
        // list is passed to StoreRepository along with the shared CoroutineScope and LazyServices.
        27 -> scope.get<List<*>>(Helpers.getClassReference(scope, "\$this\$single", parameters, "it", List::class.java), null, null).let { list -> scope.get<CoroutineScopeOwner>(CoroutineScopeOwner::class, null, null).let { scopeOwner -> scope.get<LazyServices>(LazyServices::class, null, null).let { lazyServices -> StoreRepository(list, scopeOwner, lazyServices) } } }
        // This is the last numbered branch, and any higher index reaches else.
        28 -> scope.get<AnalyticsTracker>(Helpers.getClassReference(scope, "\$this\$single", parameters, "it", AnalyticsTracker::class.java), null, null).let { analyticsTracker -> DishesRetryPolicy(analyticsTracker) }
        else -> ActivityDependency()
    }
}
