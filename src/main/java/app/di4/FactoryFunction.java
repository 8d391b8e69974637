/*
 * Builds application objects for a Koin module from a single Function2 class: the integer fixed at
 * construction picks one of thirty factory bodies, cases 0 to 28 plus a default branch. When Koin
 * invokes the function with the requesting Scope and a ParametersHolder, the chosen branch casts
 * both arguments and resolves its first constructor dependency using a class key returned by
 * FactoryChecks.checkedClass. It resolves any further dependencies by their Kotlin class, with no
 * qualifier and no parameters, and returns a newly constructed object. The only state is the
 * immutable classId, and several branches request types that other branches construct, which links
 * the factories into chains.
 */
package app.di4;

import kotlinx.coroutines.CoroutineScope;

import app.analytics2.Analytics;
import app.analytics2.RefreshableSource;
import app.analytics2.RestaurantBrazeSync;
import app.analytics2.RestaurantSelector;

import app.bonuses.MembershipBonusesParams;
import app.bonuses.MembershipBonusesSource;

import app.cart.CartObserver;

import app.cartdata.CartDataSource;
import app.cartdata.CartStore;
import app.cartdata.Injectable;

import app.catalog.CatalogSource;

import app.consent.ConsentStateHolder;

import app.dao.DaoProvider;

import app.deeplink2.DeeplinkResolver;

import app.delivery.DeliveryCoordinator;
import app.delivery.DeliveryPartnerStore;
import app.delivery.EligibilityCoordinator;
import app.delivery.EligibleRestaurantsFetcher;
import app.delivery.LocalityUpdater;

import app.defaults3.EmitterHolder;

import facilities.FacilityRepository;

import geofencing3.ImageLoader;

import app.location.LocationProvider;
import app.location.LocationRepository;

import app.menu.MenuCache;
import app.menu.MenuLoader;
import app.menu.MenuSource;
import app.menu.SatSelectionHandler;

import app.payment.repository.PaymentMethodRepository;
import app.payment.PaymentStore;

import app.permission.PermissionChecker;

import app.pods.selection.PodRepository;

import dallebex.DalleBexProvider2;
import store.ProductStore;
import app.product.SelectionListener;

import stores.CustomerStore;
import app.restaurant.RestaurantRepository;
import app.coroutine.RestaurantDataSource;
import app.restaurant.local.LocalRestaurantSource;

import app.selection.RestaurantPicker;

import app.product.SerializerMarker;

import app.service.ServicePrice;

import app.storage.StorageClient;
import app.storage.local.StorageRepository;

import app.model.ItemSummary;

import app.tracking.ContextProvider;
import tracking.PaymentCache;
import tracking.TrackingController;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import di.util.FactoryChecks;

import fr.rallelix.mcdplus.domain.cart.CartRewardRemover;

import io.didomi.sdk.Didomi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.loyalty.LoyaltyEnrollUseCase;
import app.loyalty.LoyaltyPointsUseCase;
import app.loyalty.Marker;
import app.loyalty.NewRestaurantChecker;
import app.loyalty.RestaurantFetcher;
import app.loyalty.MembershipRepository;
import app.loyalty.ConfigHolder;
import app.loyalty.LoyaltyProgramLoader;
import app.loyalty.SyncCoordinator;

import app.validation.AddressCheckUseCase;
import app.validation.ServicePlate;

import app.delivery.eligibility.RestaurantFallback;
import app.delivery.eligibility.RestaurantLoader;
import app.delivery.eligibility.RestaurantRepoHolder;
import app.delivery.eligibility.RestaurantSearcher;
import app.delivery.eligibility.RestaurantSuggestionFetcher;

import geofencing3.DependencyMarker;
import geofencing3.GeofencingManager;
import geofencing3.GeofenceRemover;
import geofencing3.GeofencingService;
import geofencing3.GeofencingStatusProvider;
import geofencing3.NotificationPermissions;

/**
 * Koin factory definitions; {@link #classId} selects which object is built.
 */
public final class FactoryFunction implements Function2 {
    /**
     * Chooses the branch in invoke. It is final and assigned only in the constructor, so a given
     * instance builds the same type on every call. Values 0 to 28 have their own cases; every
     * other value, negative ones included, reaches the default branch.
     */
    public final int classId;

    /**
     * Koin passes the Scope first and the ParametersHolder second. Both arrive as Object because
     * Function2 is used raw, so an argument of the wrong type fails as a ClassCastException at the
     * cast inside the branch. The parameters holder goes only into FactoryChecks.checkedClass;
     * every scope.get call passes null for parameters, so no constructor receives caller-supplied
     * parameters.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scopeArg, Object parametersArg) {
        // Every branch ends in a return, so none falls through. Within a branch the get calls run
        // in the constructor's argument order. Only the first lookup takes its class key from
        // FactoryChecks.checkedClass; the rest use Reflection.getOrCreateKotlinClass directly.
        switch (this.classId) {
            // StorageRepository wraps one StorageClient. Cases 1 and 5 request a StorageRepository
            // from the scope, the type built here.
            case 0:
                Scope scope = (Scope) scopeArg;
                // The first dependency of each branch is looked up through this same pattern: the
                // scope, the ParametersHolder and the target class go into
                // FactoryChecks.checkedClass, and its result is the key handed to scope.get.
                StorageClient storageClient = (StorageClient) scope.get(FactoryChecks.checkedClass(scope, "$this$factory", (ParametersHolder) parametersArg, "it", StorageClient.class), null, null);
                return new StorageRepository(storageClient);
            // MenuSource receives a StorageClient twice: once directly and once inside the
            // StorageRepository taken from the scope. Whether these share a single client depends
            // on how StorageClient is bound in Koin: a single binding yields one shared object,
            // and a factory binding yields separate ones.
            case 1:
                Scope scope2 = (Scope) scopeArg;
                StorageClient storage = (StorageClient) scope2.get(FactoryChecks.checkedClass(scope2, "$this$factory", (ParametersHolder) parametersArg, "it", StorageClient.class), null, null);
                StorageRepository dataSource = (StorageRepository) scope2.get(Reflection.getOrCreateKotlinClass(StorageRepository.class), null, null);
                return new MenuSource(storage, dataSource);
            // MenuCache needs only a StorageClient. Case 5 requests a MenuCache from the scope,
            // the type this branch constructs.
            case 2:
                Scope scope3 = (Scope) scopeArg;
                StorageClient storageClient2 = (StorageClient) scope3.get(FactoryChecks.checkedClass(scope3, "$this$factory", (ParametersHolder) parametersArg, "it", StorageClient.class), null, null);
                return new MenuCache(storageClient2);
            // DeeplinkResolver takes four collaborators in this order: the checked
            // RestaurantPicker, then DaoProvider, LocationProvider and PermissionChecker. Case 14
            // also combines LocationProvider with DaoProvider.
            case 3:
                Scope scope4 = (Scope) scopeArg;
                RestaurantPicker restaurantPicker = (RestaurantPicker) scope4.get(FactoryChecks.checkedClass(scope4, "$this$factory", (ParametersHolder) parametersArg, "it", RestaurantPicker.class), null, null);
                DaoProvider daoProvider = (DaoProvider) scope4.get(Reflection.getOrCreateKotlinClass(DaoProvider.class), null, null);
                LocationProvider locationProvider = (LocationProvider) scope4.get(Reflection.getOrCreateKotlinClass(LocationProvider.class), null, null);
                PermissionChecker permissionChecker = (PermissionChecker) scope4.get(Reflection.getOrCreateKotlinClass(PermissionChecker.class), null, null);
                return new DeeplinkResolver(restaurantPicker, daoProvider, locationProvider, permissionChecker);
            // MenuLoader needs a SatSelectionHandler, the type case 5 builds. That type in turn
            // needs MenuCache (case 2) and StorageRepository (case 0), and each of those needs a
            // StorageClient. Resolving MenuLoader can therefore walk a three-level chain when
            // these types are bound to the branches here.
            case 4:
                Scope scope5 = (Scope) scopeArg;
                ProductStore productStore = (ProductStore) scope5.get(FactoryChecks.checkedClass(scope5, "$this$factory", (ParametersHolder) parametersArg, "it", ProductStore.class), null, null);
                RestaurantRepoHolder restaurantRepoHolder = (RestaurantRepoHolder) scope5.get(Reflection.getOrCreateKotlinClass(RestaurantRepoHolder.class), null, null);
                SatSelectionHandler satSelectionHandler = (SatSelectionHandler) scope5.get(Reflection.getOrCreateKotlinClass(SatSelectionHandler.class), null, null);
                return new MenuLoader(productStore, restaurantRepoHolder, satSelectionHandler);
            // SatSelectionHandler combines a checked PodRepository with a MenuCache and a
            // StorageRepository from the scope. Both of those are types built in cases 2 and 0.
            case 5:
                Scope scope6 = (Scope) scopeArg;
                PodRepository podRepository = (PodRepository) scope6.get(FactoryChecks.checkedClass(scope6, "$this$factory", (ParametersHolder) parametersArg, "it", PodRepository.class), null, null);
                MenuCache cache = (MenuCache) scope6.get(Reflection.getOrCreateKotlinClass(MenuCache.class), null, null);
                StorageRepository storageRepository = (StorageRepository) scope6.get(Reflection.getOrCreateKotlinClass(StorageRepository.class), null, null);
                return new SatSelectionHandler(podRepository, cache, storageRepository);
            // Cases 6, 7 and 15 have the same shape: each wraps exactly one RefreshableSource and
            // resolves nothing else. This one builds AddressCheckUseCase.
            case 6:
                Scope scope7 = (Scope) scopeArg;
                RefreshableSource refreshableSource = (RefreshableSource) scope7.get(FactoryChecks.checkedClass(scope7, "$this$factory", (ParametersHolder) parametersArg, "it", RefreshableSource.class), null, null);
                return new AddressCheckUseCase(refreshableSource);
            // Same single-dependency shape as case 6, producing ServicePlate from a
            // RefreshableSource.
            case 7:
                Scope scope8 = (Scope) scopeArg;
                RefreshableSource refreshableSource2 = (RefreshableSource) scope8.get(FactoryChecks.checkedClass(scope8, "$this$factory", (ParametersHolder) parametersArg, "it", RefreshableSource.class), null, null);
                return new ServicePlate(refreshableSource2);
            // ServicePrice takes a checked MembershipRepository together with the Marker and
            // RestaurantSelector from the scope. Cases 9, 10 and 13 also request Marker.
            case 8:
                Scope scope9 = (Scope) scopeArg;
                MembershipRepository membershipRepository = (MembershipRepository) scope9.get(FactoryChecks.checkedClass(scope9, "$this$factory", (ParametersHolder) parametersArg, "it", MembershipRepository.class), null, null);
                Marker marker = (Marker) scope9.get(Reflection.getOrCreateKotlinClass(Marker.class), null, null);
                RestaurantSelector restaurantSelector = (RestaurantSelector) scope9.get(Reflection.getOrCreateKotlinClass(RestaurantSelector.class), null, null);
                return new ServicePrice(membershipRepository, marker, restaurantSelector);
            // RestaurantBrazeSync needs five dependencies: a checked RefreshableSource, then
            // Marker, RestaurantSelector, RestaurantSuggestionFetcher and ItemSummary. If any of
            // them has no binding, the Koin lookup throws before the constructor runs.
            case 9:
                Scope scope10 = (Scope) scopeArg;
                RefreshableSource refreshableSource3 = (RefreshableSource) scope10.get(FactoryChecks.checkedClass(scope10, "$this$factory", (ParametersHolder) parametersArg, "it", RefreshableSource.class), null, null);
                Marker marker2 = (Marker) scope10.get(Reflection.getOrCreateKotlinClass(Marker.class), null, null);
                RestaurantSelector restaurantSelector2 = (RestaurantSelector) scope10.get(Reflection.getOrCreateKotlinClass(RestaurantSelector.class), null, null);
                RestaurantSuggestionFetcher suggestionFetcher = (RestaurantSuggestionFetcher) scope10.get(Reflection.getOrCreateKotlinClass(RestaurantSuggestionFetcher.class), null, null);
                ItemSummary itemSummary = (ItemSummary) scope10.get(Reflection.getOrCreateKotlinClass(ItemSummary.class), null, null);
                return new RestaurantBrazeSync(refreshableSource3, marker2, restaurantSelector2, suggestionFetcher, itemSummary);
            // LoyaltyProgramLoader is built from a checked Marker, a ConfigHolder and a
            // SerializerMarker. Case 12 requests a LoyaltyProgramLoader, the type produced here.
            case 10:
                Scope scope11 = (Scope) scopeArg;
                Marker marker3 = (Marker) scope11.get(FactoryChecks.checkedClass(scope11, "$this$factory", (ParametersHolder) parametersArg, "it", Marker.class), null, null);
                ConfigHolder loader = (ConfigHolder) scope11.get(Reflection.getOrCreateKotlinClass(ConfigHolder.class), null, null);
                SerializerMarker serializerMarker = (SerializerMarker) scope11.get(Reflection.getOrCreateKotlinClass(SerializerMarker.class), null, null);
                return new LoyaltyProgramLoader(marker3, loader, serializerMarker);
            // NewRestaurantChecker receives a checked RestaurantRepository plus a
            // RestaurantFetcher, a RestaurantSelector and a MembershipRepository from the scope.
            case 11:
                Scope scope12 = (Scope) scopeArg;
                RestaurantRepository restaurantRepository = (RestaurantRepository) scope12.get(FactoryChecks.checkedClass(scope12, "$this$factory", (ParametersHolder) parametersArg, "it", RestaurantRepository.class), null, null);
                RestaurantFetcher restaurantFetcher = (RestaurantFetcher) scope12.get(Reflection.getOrCreateKotlinClass(RestaurantFetcher.class), null, null);
                RestaurantSelector restaurantSelector3 = (RestaurantSelector) scope12.get(Reflection.getOrCreateKotlinClass(RestaurantSelector.class), null, null);
                MembershipRepository membershipRepository2 = (MembershipRepository) scope12.get(Reflection.getOrCreateKotlinClass(MembershipRepository.class), null, null);
                return new NewRestaurantChecker(restaurantRepository, restaurantFetcher, restaurantSelector3, membershipRepository2);
            // LoyaltyPointsUseCase has the widest dependency list here, with six arguments. It
            // pulls in a LoyaltyProgramLoader (case 10) along with CartObserver, ItemSummary,
            // SyncCoordinator and Analytics, so building it also builds that loader's chain when
            // the loader is bound to case 10.
            case 12:
                Scope scope13 = (Scope) scopeArg;
                MembershipRepository membershipRepository3 = (MembershipRepository) scope13.get(FactoryChecks.checkedClass(scope13, "$this$factory", (ParametersHolder) parametersArg, "it", MembershipRepository.class), null, null);
                LoyaltyProgramLoader configManager = (LoyaltyProgramLoader) scope13.get(Reflection.getOrCreateKotlinClass(LoyaltyProgramLoader.class), null, null);
                CartObserver cartStateObserver = (CartObserver) scope13.get(Reflection.getOrCreateKotlinClass(CartObserver.class), null, null);
                ItemSummary cartMapper = (ItemSummary) scope13.get(Reflection.getOrCreateKotlinClass(ItemSummary.class), null, null);
                SyncCoordinator pointsSyncCoordinator = (SyncCoordinator) scope13.get(Reflection.getOrCreateKotlinClass(SyncCoordinator.class), null, null);
                Analytics analyticsWrapper = (Analytics) scope13.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null);
                return new LoyaltyPointsUseCase(membershipRepository3, configManager, cartStateObserver, cartMapper, pointsSyncCoordinator, analyticsWrapper);
            // LoyaltyEnrollUseCase needs five arguments. The checked one is RestaurantRepository;
            // CartRewardRemover is resolved from the scope like the others.
            case 13:
                Scope scope14 = (Scope) scopeArg;
                RestaurantRepository restaurantRepository2 = (RestaurantRepository) scope14.get(FactoryChecks.checkedClass(scope14, "$this$factory", (ParametersHolder) parametersArg, "it", RestaurantRepository.class), null, null);
                RestaurantSelector restaurantSelector4 = (RestaurantSelector) scope14.get(Reflection.getOrCreateKotlinClass(RestaurantSelector.class), null, null);
                Marker marker4 = (Marker) scope14.get(Reflection.getOrCreateKotlinClass(Marker.class), null, null);
                CartRewardRemover registrationRemover = (CartRewardRemover) scope14.get(Reflection.getOrCreateKotlinClass(CartRewardRemover.class), null, null);
                MembershipRepository membershipRepository4 = (MembershipRepository) scope14.get(Reflection.getOrCreateKotlinClass(MembershipRepository.class), null, null);
                return new LoyaltyEnrollUseCase(restaurantRepository2, restaurantSelector4, marker4, registrationRemover, membershipRepository4);
            // LocationRepository pairs a checked LocationProvider with a DaoProvider; case 3
            // resolves the same two types.
            case 14:
                Scope scope15 = (Scope) scopeArg;
                LocationProvider locationProvider2 = (LocationProvider) scope15.get(FactoryChecks.checkedClass(scope15, "$this$factory", (ParametersHolder) parametersArg, "it", LocationProvider.class), null, null);
                DaoProvider daoProvider2 = (DaoProvider) scope15.get(Reflection.getOrCreateKotlinClass(DaoProvider.class), null, null);
                return new LocationRepository(locationProvider2, daoProvider2);
            // Same single-RefreshableSource shape as cases 6 and 7, producing CatalogSource.
            case 15:
                Scope scope16 = (Scope) scopeArg;
                RefreshableSource refreshableSource4 = (RefreshableSource) scope16.get(FactoryChecks.checkedClass(scope16, "$this$factory", (ParametersHolder) parametersArg, "it", RefreshableSource.class), null, null);
                return new CatalogSource(refreshableSource4);
            // TrackingController combines a checked ImageLoader with NotificationPermissions,
            // PaymentCache, ContextProvider and RestaurantSelector. Case 17 requests a
            // TrackingController, the type built here.
            case 16:
                Scope scope17 = (Scope) scopeArg;
                ImageLoader imageLoader = (ImageLoader) scope17.get(FactoryChecks.checkedClass(scope17, "$this$factory", (ParametersHolder) parametersArg, "it", ImageLoader.class), null, null);
                NotificationPermissions notificationPermissions = (NotificationPermissions) scope17.get(Reflection.getOrCreateKotlinClass(NotificationPermissions.class), null, null);
                PaymentCache paymentInfoProvider = (PaymentCache) scope17.get(Reflection.getOrCreateKotlinClass(PaymentCache.class), null, null);
                ContextProvider contextProvider = (ContextProvider) scope17.get(Reflection.getOrCreateKotlinClass(ContextProvider.class), null, null);
                RestaurantSelector restaurantSelector5 = (RestaurantSelector) scope17.get(Reflection.getOrCreateKotlinClass(RestaurantSelector.class), null, null);
                return new TrackingController(imageLoader, notificationPermissions, paymentInfoProvider, contextProvider, restaurantSelector5);
            // GeofenceRemover takes a checked NotificationPermissions and a TrackingController
            // (case 16). Cases 18 and 19 both request a GeofenceRemover, so those two branches
            // depend on this one and, through it, on case 16.
            case 17:
                Scope scope18 = (Scope) scopeArg;
                NotificationPermissions targetChecker = (NotificationPermissions) scope18.get(FactoryChecks.checkedClass(scope18, "$this$factory", (ParametersHolder) parametersArg, "it", NotificationPermissions.class), null, null);
                TrackingController consentStateHolder = (TrackingController) scope18.get(Reflection.getOrCreateKotlinClass(TrackingController.class), null, null);
                return new GeofenceRemover(targetChecker, consentStateHolder);
            // GeofencingService needs five arguments, among them a RestaurantDataSource and a
            // GeofenceRemover (case 17). Resolving it can therefore reach back through cases 17
            // and 16.
            case 18:
                Scope scope19 = (Scope) scopeArg;
                NotificationPermissions notificationPermissions2 = (NotificationPermissions) scope19.get(FactoryChecks.checkedClass(scope19, "$this$factory", (ParametersHolder) parametersArg, "it", NotificationPermissions.class), null, null);
                RestaurantDataSource restaurantRepository3 = (RestaurantDataSource) scope19.get(Reflection.getOrCreateKotlinClass(RestaurantDataSource.class), null, null);
                EmitterHolder emitterHolder = (EmitterHolder) scope19.get(Reflection.getOrCreateKotlinClass(EmitterHolder.class), null, null);
                DependencyMarker domainLogger = (DependencyMarker) scope19.get(Reflection.getOrCreateKotlinClass(DependencyMarker.class), null, null);
                GeofenceRemover geofenceRemover = (GeofenceRemover) scope19.get(Reflection.getOrCreateKotlinClass(GeofenceRemover.class), null, null);
                return new GeofencingService(notificationPermissions2, restaurantRepository3, emitterHolder, domainLogger, geofenceRemover);
            // GeofencingStatusProvider is the only branch whose checked type is GeofencingManager.
            // It also shares the GeofenceRemover and RestaurantDataSource types with case 18.
            case 19:
                Scope scope20 = (Scope) scopeArg;
                GeofencingManager geofencingManager = (GeofencingManager) scope20.get(FactoryChecks.checkedClass(scope20, "$this$factory", (ParametersHolder) parametersArg, "it", GeofencingManager.class), null, null);
                GeofenceRemover geofenceRemover2 = (GeofenceRemover) scope20.get(Reflection.getOrCreateKotlinClass(GeofenceRemover.class), null, null);
                RestaurantDataSource restaurantRepository4 = (RestaurantDataSource) scope20.get(Reflection.getOrCreateKotlinClass(RestaurantDataSource.class), null, null);
                return new GeofencingStatusProvider(geofencingManager, geofenceRemover2, restaurantRepository4);
            // LocalRestaurantSource receives a CoroutineScope from Koin rather than creating one.
            // How long its coroutines live therefore depends on how CoroutineScope is bound.
            case 20:
                Scope scope21 = (Scope) scopeArg;
                FacilityRepository facilityRepository = (FacilityRepository) scope21.get(FactoryChecks.checkedClass(scope21, "$this$factory", (ParametersHolder) parametersArg, "it", FacilityRepository.class), null, null);
                CoroutineScope coroutineScopeOwner = (CoroutineScope) scope21.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                return new LocalRestaurantSource(facilityRepository, coroutineScopeOwner);
            // PaymentMethodRepository combines a checked PaymentStore with Analytics. Analytics is
            // also requested by cases 12, 23 and 24.
            case 21:
                Scope scope22 = (Scope) scopeArg;
                PaymentStore paymentStorage = (PaymentStore) scope22.get(FactoryChecks.checkedClass(scope22, "$this$factory", (ParametersHolder) parametersArg, "it", PaymentStore.class), null, null);
                Analytics analyticsWrapper2 = (Analytics) scope22.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null);
                return new PaymentMethodRepository(paymentStorage, analyticsWrapper2);
            // ConsentStateHolder receives the Didomi SDK object through Koin, so a Didomi binding
            // must exist in the graph or this lookup throws.
            case 22:
                Scope scope23 = (Scope) scopeArg;
                ImageLoader imageLoader2 = (ImageLoader) scope23.get(FactoryChecks.checkedClass(scope23, "$this$factory", (ParametersHolder) parametersArg, "it", ImageLoader.class), null, null);
                Didomi didomi = (Didomi) scope23.get(Reflection.getOrCreateKotlinClass(Didomi.class), null, null);
                return new ConsentStateHolder(imageLoader2, didomi);
            // Cases 23 and 24 resolve identical dependencies, a checked Injectable and Analytics,
            // and differ only in the type they construct; this one returns CartStore.
            case 23:
                Scope scope24 = (Scope) scopeArg;
                Injectable db = (Injectable) scope24.get(FactoryChecks.checkedClass(scope24, "$this$factory", (ParametersHolder) parametersArg, "it", Injectable.class), null, null);
                Analytics analyticsWrapper3 = (Analytics) scope24.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null);
                return new CartStore(db, analyticsWrapper3);
            // Same dependency list as case 23, returning CartDataSource instead.
            case 24:
                Scope scope25 = (Scope) scopeArg;
                Injectable db2 = (Injectable) scope25.get(FactoryChecks.checkedClass(scope25, "$this$factory", (ParametersHolder) parametersArg, "it", Injectable.class), null, null);
                Analytics analyticsWrapper4 = (Analytics) scope25.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null);
                return new CartDataSource(db2, analyticsWrapper4);
            // Pairs a checked ProductStore with a CustomerStore from the scope. Case 4 also checks
            // ProductStore as its first dependency.
            case 25:
                Scope scope26 = (Scope) scopeArg;
                ProductStore productStore2 = (ProductStore) scope26.get(FactoryChecks.checkedClass(scope26, "$this$factory", (ParametersHolder) parametersArg, "it", ProductStore.class), null, null);
                CustomerStore customerDataSource = (CustomerStore) scope26.get(Reflection.getOrCreateKotlinClass(CustomerStore.class), null, null);
                return new DalleBexProvider2(productStore2, customerDataSource);
            // EligibleRestaurantsFetcher wraps only a checked RestaurantSearcher and resolves
            // nothing further.
            case 26:
                Scope scope27 = (Scope) scopeArg;
                RestaurantSearcher restaurantSearcher = (RestaurantSearcher) scope27.get(FactoryChecks.checkedClass(scope27, "$this$factory", (ParametersHolder) parametersArg, "it", RestaurantSearcher.class), null, null);
                return new EligibleRestaurantsFetcher(restaurantSearcher);
            // DeliveryCoordinator takes a checked DeliveryPartnerStore, a LocalityUpdater and a
            // SelectionListener. Case 28 requests the same SelectionListener type.
            case 27:
                Scope scope28 = (Scope) scopeArg;
                DeliveryPartnerStore deliveryPartnerSource = (DeliveryPartnerStore) scope28.get(FactoryChecks.checkedClass(scope28, "$this$factory", (ParametersHolder) parametersArg, "it", DeliveryPartnerStore.class), null, null);
                LocalityUpdater localityUpdater = (LocalityUpdater) scope28.get(Reflection.getOrCreateKotlinClass(LocalityUpdater.class), null, null);
                SelectionListener selectionListener = (SelectionListener) scope28.get(Reflection.getOrCreateKotlinClass(SelectionListener.class), null, null);
                return new DeliveryCoordinator(deliveryPartnerSource, localityUpdater, selectionListener);
            // EligibilityCoordinator follows the same three-argument shape as case 27, with
            // RestaurantFallback as the checked type and RestaurantLoader in the middle.
            case 28:
                Scope scope29 = (Scope) scopeArg;
                RestaurantFallback restaurantFallback = (RestaurantFallback) scope29.get(FactoryChecks.checkedClass(scope29, "$this$factory", (ParametersHolder) parametersArg, "it", RestaurantFallback.class), null, null);
                RestaurantLoader restaurantLoader = (RestaurantLoader) scope29.get(Reflection.getOrCreateKotlinClass(RestaurantLoader.class), null, null);
                SelectionListener selectionListener2 = (SelectionListener) scope29.get(Reflection.getOrCreateKotlinClass(SelectionListener.class), null, null);
                return new EligibilityCoordinator(restaurantFallback, restaurantLoader, selectionListener2);
            // Reached for any classId outside 0 to 28. Building MembershipBonusesSource therefore
            // also serves as the result for any unexpected selector value; for example, classId 29
            // or -1 lands here.
            default:
                Scope scope30 = (Scope) scopeArg;
                // MembershipBonusesParams is fetched like every other first dependency, through a
                // checked class key. It is not read from the ParametersHolder itself, although the
                // holder is passed to FactoryChecks.
                MembershipBonusesParams params = (MembershipBonusesParams) scope30.get(FactoryChecks.checkedClass(scope30, "$this$factory", (ParametersHolder) parametersArg, "it", MembershipBonusesParams.class), null, null);
                RestaurantSelector restaurantsProvider = (RestaurantSelector) scope30.get(Reflection.getOrCreateKotlinClass(RestaurantSelector.class), null, null);
                return new MembershipBonusesSource(params, restaurantsProvider);
        }
    }

    /**
     * Stores the selector without any range check. An unlisted id is not rejected here; it builds
     * MembershipBonusesSource when invoke runs.
     */
    public FactoryFunction(int classId) {
        this.classId = classId;
    }
}
