/*
 * Builds a second set of service objects for Koin, in the same way as ServiceDefinitionsA. invoke
 * casts its arguments to a Scope and a ParametersHolder, switches on the stored classId, resolves
 * each constructor argument from the scope by type and returns a fresh object. Ids 0 to 28 have
 * explicit branches, and any other value builds a RestaurantsListLoader. Several branches resolve
 * types that ServiceDefinitionsA produces, such as ProductDetailLoader, SessionCleaner and
 * CartStoreHolder. In turn, SessionCleaner in that class depends on UserInfoStore, ItemSummary and
 * WalletCardStore built here, so the two classes only resolve fully when registered together.
 */
package app.di4

/**
 * Koin definition lambdas (single / factory); [classId] selects the instance that is built.
 */
class ServiceDefinitionsB(@JvmField val classId: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The untyped Function2 shape is the erased form of Koin's Scope-receiver definition function.
     * The object returned for an id is what Koin hands out for the type registered under that id.
     */
    override fun invoke(_this: Any?, it: Any?): Any? {
        when (classId) {
	        0 -> {
	            // Throws ClassCastException if the first argument is not a Koin Scope. The
	            // parameter holder is cast in every branch but never read.
	            val scope = _this as org.koin.core.scope.Scope
	            val parameterHolder = it as org.koin.core.parameter.ParametersHolder
	            // get throws when FeatureFlagsSource has no unqualified definition, so
	            // FeatureFlags is never constructed without its source.
	            val featureFlagsSource = scope.get<app.featureflags.FeatureFlagsSource>(app.featureflags.FeatureFlagsSource::class, null, null)
	            return app.featureflags.FeatureFlags(featureFlagsSource)
	        }
	        1 -> {
	            val scope = _this as org.koin.core.scope.Scope
	            val parameterHolder = it as org.koin.core.parameter.ParametersHolder
	            // ProductDetailLoader is built by ServiceDefinitionsA id 6 from five dependencies.
	            // All of them must resolve before this mapper can exist.
	            val productDetailLoader = scope.get<app.productdetail.ProductDetailLoader>(app.productdetail.ProductDetailLoader::class, null, null)
	            return domain.offers.ProductOfferMapper(productDetailLoader)
	        }
	        2 -> {
	            val scope = _this as org.koin.core.scope.Scope
	            val parameterHolder = it as org.koin.core.parameter.ParametersHolder
	            val marker = scope.get<app.loyalty.Marker>(app.loyalty.Marker::class, null, null)
	            // The loyalty Marker is fetched first and passed first. Arguments go positionally
	            // to the constructor.
	            val restaurantSelector = scope.get<app.analytics2.RestaurantSelector>(app.analytics2.RestaurantSelector::class, null, null)
	            return app.loyalty.ActiveMembershipsUseCase(marker,restaurantSelector)
	        }
	        3 -> {
	            val scope = _this as org.koin.core.scope.Scope
	            val parameterHolder = it as org.koin.core.parameter.ParametersHolder
	            val restaurantSelector = scope.get<app.analytics2.RestaurantSelector>(app.analytics2.RestaurantSelector::class, null, null)
	            val refreshableSource = scope.get<app.analytics2.RefreshableSource>(app.analytics2.RefreshableSource::class, null, null)
	            // Resolving SessionCleaner pulls in its sixteen dependencies from
	            // ServiceDefinitionsA id 12. Building a UserSessionTracker therefore creates or
	            // reuses that whole graph.
	            val sessionCleaner = scope.get<app.analytics2.SessionCleaner>(app.analytics2.SessionCleaner::class, null, null)
	            return app.analytics2.UserSessionTracker(restaurantSelector,refreshableSource,sessionCleaner)
	        }
	        4 -> {
	            val scope = _this as org.koin.core.scope.Scope
	            val parameterHolder = it as org.koin.core.parameter.ParametersHolder
	            val refreshableSource = scope.get<app.analytics2.RefreshableSource>(app.analytics2.RefreshableSource::class, null, null)
	            // UserInfoStore is one of the dependencies SessionCleaner resolves.
	            return app.analytics2.UserInfoStore(refreshableSource)
	        }
	        5 -> {
	            val scope = _this as org.koin.core.scope.Scope
	            val parameterHolder = it as org.koin.core.parameter.ParametersHolder
	            val orderStateSource = scope.get<order.state.OrderStateSource>(order.state.OrderStateSource::class, null, null)
	            // StateResolver is constructed from the resolved OrderStateSource alone.
	            return order.state.StateResolver(orderStateSource)
	        }
	        6 -> {
	            val scope = _this as org.koin.core.scope.Scope
	            val parameterHolder = it as org.koin.core.parameter.ParametersHolder
	            val cartContract = scope.get<fr.rallelix.mcdplus.domain.cart.CartContract>(fr.rallelix.mcdplus.domain.cart.CartContract::class, null, null)
	            // DonationUpdater wraps the same CartContract type that the cart branches in
	            // ServiceDefinitionsA use.
	            return app.cart.DonationUpdater(cartContract)
	        }
	        7 -> {
	            val scope = _this as org.koin.core.scope.Scope
	            val parameterHolder = it as org.koin.core.parameter.ParametersHolder
	            val catalogSource = scope.get<app.catalog.CatalogSource>(app.catalog.CatalogSource::class, null, null)
	            // CatalogLoader is constructed from the resolved CatalogSource alone.
	            return app.catalog.CatalogLoader(catalogSource)
	        }
	        8 -> {
	            val scope = _this as org.koin.core.scope.Scope
	            val parameterHolder = it as org.koin.core.parameter.ParametersHolder
	            // every registered ConfigService instance
	            val configServices = scope.getAll<app.remote.ConfigService>(app.remote.ConfigService::class)
	            return app.model.ItemList(configServices)
	        }
	        9 -> {
	            val scope = _this as org.koin.core.scope.Scope
	            val parameterHolder = it as org.koin.core.parameter.ParametersHolder
	            val appContext = scope.get<app.context.AppContext>(app.context.AppContext::class, null, null)
	            // ItemModel is constructed from the resolved AppContext alone.
	            return app.model.ItemModel(appContext)
	        }
	        10 -> {
	            val scope = _this as org.koin.core.scope.Scope
	            val parameterHolder = it as org.koin.core.parameter.ParametersHolder
	            val apiService = scope.get<app.services.ApiService>(app.services.ApiService::class, null, null)
	            // ItemSummary is resolved by SessionCleaner in ServiceDefinitionsA id 12.
	            return app.model.ItemSummary(apiService)
	        }
	        11 -> {
	            val scope = _this as org.koin.core.scope.Scope
	            val parameterHolder = it as org.koin.core.parameter.ParametersHolder
	            val refreshableSource = scope.get<app.analytics2.RefreshableSource>(app.analytics2.RefreshableSource::class, null, null)
	            val restaurantSelector = scope.get<app.analytics2.RestaurantSelector>(app.analytics2.RestaurantSelector::class, null, null)
	            // AnalyticsRefresher and AnalyticsCollector (id 13) take the same two dependencies
	            // in the same order. Under single registrations they share both.
	            return app.analytics2.AnalyticsRefresher(refreshableSource,restaurantSelector)
	        }
	        12 -> {
	            val scope = _this as org.koin.core.scope.Scope
	            val parameterHolder = it as org.koin.core.parameter.ParametersHolder
	            val newsSource = scope.get<app.coroutines.NewsSource>(app.coroutines.NewsSource::class, null, null)
	            // FavoriteNewsFilter is built by id 27 from a NewsSource of its own lookup. With a
	            // single NewsSource, the fetcher and its filter read one source.
	            val favoriteNewsFilter = scope.get<app.coroutines.FavoriteNewsFilter>(app.coroutines.FavoriteNewsFilter::class, null, null)
	            return app.coroutines.NewsFetcher(newsSource,favoriteNewsFilter)
	        }
	        13 -> {
	            val scope = _this as org.koin.core.scope.Scope
	            val parameterHolder = it as org.koin.core.parameter.ParametersHolder
	            val refreshableSource = scope.get<app.analytics2.RefreshableSource>(app.analytics2.RefreshableSource::class, null, null)
	            val restaurantSelector = scope.get<app.analytics2.RestaurantSelector>(app.analytics2.RestaurantSelector::class, null, null)
	            return app.analytics2.AnalyticsCollector(refreshableSource,restaurantSelector)
	        }
	        14 -> {
	            val scope = _this as org.koin.core.scope.Scope
	            val parameterHolder = it as org.koin.core.parameter.ParametersHolder
	            val stateRunner = scope.get<app.customer.StateRunner>(app.customer.StateRunner::class, null, null)
	            val analytics = scope.get<app.analytics2.Analytics>(app.analytics2.Analytics::class, null, null)
	            // CheckoutConfig is resolved again by id 23 for VehicleRepository.
	            return app.analytics2.CheckoutConfig(stateRunner,analytics)
	        }
	        15 -> {
	            val scope = _this as org.koin.core.scope.Scope
	            val parameterHolder = it as org.koin.core.parameter.ParametersHolder
	            val paymentStore = scope.get<zaltatro.PaymentStore>(zaltatro.PaymentStore::class, null, null)
	            // WalletCardStore is one of SessionCleaner's dependencies in ServiceDefinitionsA.
	            return zaltatro.WalletCardStore(paymentStore)
	        }
	        16 -> {
	            val scope = _this as org.koin.core.scope.Scope
	            val parameterHolder = it as org.koin.core.parameter.ParametersHolder
	            val parkingPreferences = scope.get<app.parking.preferences.ParkingPreferences>(app.parking.preferences.ParkingPreferences::class, null, null)
	            // StateHolderB, StateHolderH (id 18) and StateHolderA (id 19) are each built from
	            // ParkingPreferences alone.
	            return app.state2.StateHolderB(parkingPreferences)
	        }
	        17 -> {
	            val scope = _this as org.koin.core.scope.Scope
	            val parameterHolder = it as org.koin.core.parameter.ParametersHolder
	            // CartPlaceholder takes no dependencies, so this branch only allocates.
	            return app.cart.CartPlaceholder()
	        }
	        18 -> {
	            val scope = _this as org.koin.core.scope.Scope
	            val parameterHolder = it as org.koin.core.parameter.ParametersHolder
	            val parkingPreferences = scope.get<app.parking.preferences.ParkingPreferences>(app.parking.preferences.ParkingPreferences::class, null, null)
	            return app.state2.StateHolderH(parkingPreferences)
	        }
	        19 -> {
	            val scope = _this as org.koin.core.scope.Scope
	            val parameterHolder = it as org.koin.core.parameter.ParametersHolder
	            val parkingPreferences = scope.get<app.parking.preferences.ParkingPreferences>(app.parking.preferences.ParkingPreferences::class, null, null)
	            return app.state2.StateHolderA(parkingPreferences)
	        }
	        20 -> {
	            val scope = _this as org.koin.core.scope.Scope
	            val parameterHolder = it as org.koin.core.parameter.ParametersHolder
	            val stateSource = scope.get<app.state2.StateSource>(app.state2.StateSource::class, null, null)
	            val parkingPreferences = scope.get<app.parking.preferences.ParkingPreferences>(app.parking.preferences.ParkingPreferences::class, null, null)
	            // SourcedState takes the StateSource first and ParkingPreferences second, matching
	            // the fetch order.
	            return app.state2.SourcedState(stateSource,parkingPreferences)
	        }
	        21 -> {
	            val scope = _this as org.koin.core.scope.Scope
	            val parameterHolder = it as org.koin.core.parameter.ParametersHolder
	            val cartSnapshotProvider = scope.get<app.cart.CartSnapshotProvider>(app.cart.CartSnapshotProvider::class, null, null)
	            // CartSnapshotHolder and CartPair (id 22) both resolve the same
	            // CartSnapshotProvider type.
	            return app.cart.CartSnapshotHolder(cartSnapshotProvider)
	        }
	        22 -> {
	            val scope = _this as org.koin.core.scope.Scope
	            val parameterHolder = it as org.koin.core.parameter.ParametersHolder
	            val cartSnapshotProvider = scope.get<app.cart.CartSnapshotProvider>(app.cart.CartSnapshotProvider::class, null, null)
	            // The holder is fetched after the provider but passed first. The constructor
	            // order, not the lookup order, decides argument positions here. CartStoreHolder
	            // comes from ServiceDefinitionsA id 15.
	            val cartStoreHolder = scope.get<app.cart.CartStoreHolder>(app.cart.CartStoreHolder::class, null, null)
	            return fr.rallelix.mcdplus.domain.cart.CartPair(cartStoreHolder,cartSnapshotProvider)
	        }
	        23 -> {
	            val scope = _this as org.koin.core.scope.Scope
	            val parameterHolder = it as org.koin.core.parameter.ParametersHolder
	            val checkoutConfig = scope.get<app.analytics2.CheckoutConfig>(app.analytics2.CheckoutConfig::class, null, null)
	            val stateSource = scope.get<app.state2.StateSource>(app.state2.StateSource::class, null, null)
	            // CheckoutConfig comes from id 14. Resolving it also resolves a StateRunner and
	            // Analytics.
	            return app.state2.VehicleRepository(checkoutConfig,stateSource)
	        }
	        24 -> {
	            val scope = _this as org.koin.core.scope.Scope
	            val parameterHolder = it as org.koin.core.parameter.ParametersHolder
	            val customerStore = scope.get<app.stores.CustomerStore>(app.stores.CustomerStore::class, null, null)
	            // RestaurantStoreHolder is constructed from the resolved CustomerStore alone.
	            return app.delivery.eligibility.RestaurantStoreHolder(customerStore)
	        }
	        25 -> {
	            val scope = _this as org.koin.core.scope.Scope
	            val parameterHolder = it as org.koin.core.parameter.ParametersHolder
	            // EmitterHolder takes no dependencies.
	            return app.defaults3.EmitterHolder()
	        }
	        26 -> {
	            val scope = _this as org.koin.core.scope.Scope
	            val parameterHolder = it as org.koin.core.parameter.ParametersHolder
	            val tutorialProvider = scope.get<app.tutorial.TutorialProvider>(app.tutorial.TutorialProvider::class, null, null)
	            // TutorialHolder is constructed from the resolved TutorialProvider alone.
	            return app.tutorial.TutorialHolder(tutorialProvider)
	        }
	        27 -> {
	            val scope = _this as org.koin.core.scope.Scope
	            val parameterHolder = it as org.koin.core.parameter.ParametersHolder
	            val lazyServices = scope.get<app.register.LazyServices>(app.register.LazyServices::class, null, null)
	            val newsSource = scope.get<app.coroutines.NewsSource>(app.coroutines.NewsSource::class, null, null)
	            val restaurantRepository = scope.get<app.stores.RestaurantRepository>(app.stores.RestaurantRepository::class, null, null)
	            // This filter is what id 12 resolves for NewsFetcher. Its three dependencies are
	            // passed in fetch order.
	            return app.coroutines.FavoriteNewsFilter(lazyServices,newsSource,restaurantRepository)
	        }
	        28 -> {
	            val scope = _this as org.koin.core.scope.Scope
	            val parameterHolder = it as org.koin.core.parameter.ParametersHolder
	            val cartContract = scope.get<fr.rallelix.mcdplus.domain.cart.CartContract>(fr.rallelix.mcdplus.domain.cart.CartContract::class, null, null)
	            // CartFlowProvider wraps the same CartContract type as DonationUpdater (id 6).
	            return app.cart.CartFlowProvider(cartContract)
	        }
            else -> {
	            // Every classId outside 0 to 28 reaches this branch, so a new id without its own
	            // branch silently yields a RestaurantsListLoader.
	            val scope = _this as org.koin.core.scope.Scope
	            val parameterHolder = it as org.koin.core.parameter.ParametersHolder
	            // This is the same RestaurantDataSource type that ServiceDefinitionsA id 0 gives
	            // to GeofencingInjector.
	            val restaurantDataSource = scope.get<app.coroutine.RestaurantDataSource>(app.coroutine.RestaurantDataSource::class, null, null)
	            return app.coroutine.RestaurantsListLoader(restaurantDataSource)
            }
        }
    }
}
