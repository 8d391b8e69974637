/*
 * Builds service objects for Koin. Each instance holds one classId, and invoke, given a Koin Scope
 * and a ParametersHolder, picks the constructor for that id, resolves each constructor argument
 * from the scope by type and returns the new object. Ids 0 to 28 have their own branches, and
 * every other value, negatives included, falls to the else branch that builds a SyncCoordinator.
 * The parameter holder is cast but no branch reads it, so these definitions take no call-site
 * arguments. Several branches consume types that other branches here or in ServiceDefinitionsB
 * produce, so they only resolve when those producing definitions are also registered.
 */
package app.di4

/**
 * Koin definition lambdas (single / factory); [classId] selects the instance that is built.
 */
class ServiceDefinitionsA(@JvmField val classId: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Koin's definition type is a function on Scope that takes a ParametersHolder. After erasure
     * that is a Function2 over Any?, so both arguments arrive untyped and every branch casts them.
     * Whatever an id returns is what Koin hands out for the type that id was registered under, so
     * swapping two branch bodies silently changes what callers receive.
     */
    override fun invoke(_this: Any?, it: Any?): Any? {
        // A new id must get its own branch above else; otherwise it quietly produces a
        // SyncCoordinator instead of failing.
        when (classId) {
	        0 -> {
	            // The cast throws ClassCastException if invoke is called with anything other than
	            // a Koin Scope. Each branch repeats it, so branches can be moved or deleted
	            // independently.
	            val scope = _this as org.koin.core.scope.Scope
	            val parameterHolder = it as org.koin.core.parameter.ParametersHolder
	            // get with a null qualifier and null parameters resolves the unqualified
	            // definition for that class. Koin throws when none is registered, so a
	            // GeofencingInjector is never built around a missing source. This is the same
	            // RestaurantDataSource type that ServiceDefinitionsB feeds to
	            // RestaurantsListLoader.
	            val restaurantDataSource = scope.get<app.coroutine.RestaurantDataSource>(app.coroutine.RestaurantDataSource::class, null, null)
	            return app.coroutine.GeofencingInjector(restaurantDataSource)
	        }
	        1 -> {
	            val scope = _this as org.koin.core.scope.Scope
	            val parameterHolder = it as org.koin.core.parameter.ParametersHolder
	            // Validators have no dependencies, so this branch and those for ids 2, 4, 5 and 7
	            // only allocate. Whether callers share one validator depends on single or factory
	            // registration, not on this code.
	            return app.validation.PasswordValidator()
	        }
	        2 -> {
	            val scope = _this as org.koin.core.scope.Scope
	            val parameterHolder = it as org.koin.core.parameter.ParametersHolder
	            return app.validation.EmailValidator()
	        }
	        3 -> {
	            val scope = _this as org.koin.core.scope.Scope
	            val parameterHolder = it as org.koin.core.parameter.ParametersHolder
	            // Arguments are passed positionally in the order they are fetched here. Reordering
	            // BasketLocalSource's constructor parameters means reordering these lookups too.
	            val cartContract = scope.get<fr.rallelix.mcdplus.domain.cart.CartContract>(fr.rallelix.mcdplus.domain.cart.CartContract::class, null, null)
	            val sealedMarker = scope.get<app.product.SealedMarker>(app.product.SealedMarker::class, null, null)
	            return product.BasketLocalSource(cartContract, sealedMarker)
	        }
	        4 -> {
	            val scope = _this as org.koin.core.scope.Scope
	            val parameterHolder = it as org.koin.core.parameter.ParametersHolder
	            return app.validation.FormatValidator()
	        }
	        5 -> {
	            val scope = _this as org.koin.core.scope.Scope
	            val parameterHolder = it as org.koin.core.parameter.ParametersHolder
	            return app.validation.CityNameValidator()
	        }
	        6 -> {
	            val scope = _this as org.koin.core.scope.Scope
	            val parameterHolder = it as org.koin.core.parameter.ParametersHolder
	            // ProductDetailLoader needs five resolved dependencies, passed in this exact
	            // order. ServiceDefinitionsB id 1 in turn resolves the loader for
	            // ProductOfferMapper, so a lookup failure here also breaks that mapper.
	            val productStore = scope.get<app.storage.ProductStore>(app.storage.ProductStore::class, null, null)
	            val customerStore = scope.get<app.stores.CustomerStore>(app.stores.CustomerStore::class, null, null)
	            val sealedMarker = scope.get<app.product.SealedMarker>(app.product.SealedMarker::class, null, null)
	            val choiceCache = scope.get<app.choice.ChoiceCacheContract>(app.choice.ChoiceCacheContract::class, null, null)
	            val serializerMarker = scope.get<app.product.SerializerMarker>(app.product.SerializerMarker::class, null, null)
	            return app.productdetail.ProductDetailLoader(productStore,customerStore,sealedMarker,choiceCache,serializerMarker)
	        }
	        7 -> {
	            val scope = _this as org.koin.core.scope.Scope
	            val parameterHolder = it as org.koin.core.parameter.ParametersHolder
	            return app.validation.StreetNameValidator()
	        }
	        8 -> {
	            val scope = _this as org.koin.core.scope.Scope
	            val parameterHolder = it as org.koin.core.parameter.ParametersHolder
	            // Ids 8, 9 and 10 each resolve PodSource on their own. If PodSource is a single
	            // definition, the fee repository, the selection handler and the updater see one
	            // shared source. If it is a factory, each gets its own.
	            val podSource = scope.get<app.pods.selection.PodSource>(app.pods.selection.PodSource::class, null, null)
	            return app.pods.selection.DeliveryFeeRepository(podSource)
	        }
	        9 -> {
	            val scope = _this as org.koin.core.scope.Scope
	            val parameterHolder = it as org.koin.core.parameter.ParametersHolder
	            val podSource = scope.get<app.pods.selection.PodSource>(app.pods.selection.PodSource::class, null, null)
	            return app.pods.selection.PodSelectionHandler(podSource)
	        }
	        10 -> {
	            val scope = _this as org.koin.core.scope.Scope
	            val parameterHolder = it as org.koin.core.parameter.ParametersHolder
	            val podSource = scope.get<app.pods.selection.PodSource>(app.pods.selection.PodSource::class, null, null)
	            return app.pods.selection.PodUpdater(podSource)
	        }
	        11 -> {
	            val scope = _this as org.koin.core.scope.Scope
	            val parameterHolder = it as org.koin.core.parameter.ParametersHolder
	            // RefreshableSource is also consumed by several analytics definitions in
	            // ServiceDefinitionsB. With single registration all of them observe the same
	            // object.
	            val refreshableSource = scope.get<app.analytics2.RefreshableSource>(app.analytics2.RefreshableSource::class, null, null)
	            val lazyServices = scope.get<app.register.LazyServices>(app.register.LazyServices::class, null, null)
	            return app.validation.RuleWithSourceHolder(refreshableSource,lazyServices)
	        }
	        12 -> {
	            val scope = _this as org.koin.core.scope.Scope
	            val parameterHolder = it as org.koin.core.parameter.ParametersHolder
	            // This branch gathers sixteen dependencies before constructing anything, so one
	            // missing definition among them makes the whole SessionCleaner lookup throw.
	            val lazyServices = scope.get<app.register.LazyServices>(app.register.LazyServices::class, null, null)
	            val tokenClearer = scope.get<app.flow.TokenClearer>(app.flow.TokenClearer::class, null, null)
	            val logoutCleaner = scope.get<app.cart.LogoutCleaner>(app.cart.LogoutCleaner::class, null, null)
	            val loyaltyCache = scope.get<app.caches.LoyaltyCache>(app.caches.LoyaltyCache::class, null, null)
	            val restaurantCleaner = scope.get<app.delivery.eligibility.RestaurantCleaner>(app.delivery.eligibility.RestaurantCleaner::class, null, null)
	            val restaurantResetter = scope.get<app.delivery.eligibility.RestaurantResetter>(app.delivery.eligibility.RestaurantResetter::class, null, null)
	            val cguBinding = scope.get<app.delivery.CguBinding>(app.delivery.CguBinding::class, null, null)
	            val itemSummary = scope.get<app.model.ItemSummary>(app.model.ItemSummary::class, null, null)
	            // SyncCoordinator is produced by the else branch below, so this id depends on that
	            // fallback being registered.
	            val syncCoordinator = scope.get<app.loyalty.SyncCoordinator>(app.loyalty.SyncCoordinator::class, null, null)
	            // UserInfoStore, ItemSummary and WalletCardStore come from ServiceDefinitionsB ids
	            // 4, 10 and 15.
	            val userInfoStore = scope.get<app.analytics2.UserInfoStore>(app.analytics2.UserInfoStore::class, null, null)
	            val walletCardStore = scope.get<zaltatro.WalletCardStore>(zaltatro.WalletCardStore::class, null, null)
	            val orderRef = scope.get<app.order.preorder.OrderRef>(app.order.preorder.OrderRef::class, null, null)
	            val paymentCache = scope.get<tracking.PaymentCache>(tracking.PaymentCache::class, null, null)
	            val consentStore = scope.get<app.consent.ConsentStore>(app.consent.ConsentStore::class, null, null)
	            val logger = scope.get<app.session.Logger2>(app.session.Logger2::class, null, null)
	            // The string qualifier selects the List definition registered under that exact
	            // name. Without it, the lookup would target an unqualified List definition
	            // instead.
	            val logoutTriggersQualifier = org.koin.core.qualifier.StringQualifier("logoutTriggers")
	            // List::class is erased, so Koin matches only on the raw List type and qualifier.
	            // The element type is not checked at this point.
	            val logoutTriggers = scope.get<List<*>>(List::class, logoutTriggersQualifier, null)
	            // All sixteen arguments are positional, with logoutTriggers last. The
	            // constructor's parameter order must match this list. ServiceDefinitionsB id 3
	            // resolves the result for UserSessionTracker.
	            return app.analytics2.SessionCleaner(lazyServices,tokenClearer,logoutCleaner,loyaltyCache,restaurantCleaner,restaurantResetter,cguBinding,itemSummary,syncCoordinator,userInfoStore,walletCardStore,orderRef,paymentCache,consentStore,logger,logoutTriggers)
	        }
	        13 -> {
	            val scope = _this as org.koin.core.scope.Scope
	            val parameterHolder = it as org.koin.core.parameter.ParametersHolder
	            val cartContract = scope.get<fr.rallelix.mcdplus.domain.cart.CartContract>(fr.rallelix.mcdplus.domain.cart.CartContract::class, null, null)
	            // CartStoreWrapper and CartStoreHolder (id 15) both wrap only a CartContract.
	            // ServiceDefinitionsB id 22 resolves the holder to build a CartPair.
	            return app.cart.CartStoreWrapper(cartContract)
	        }
	        14 -> {
	            val scope = _this as org.koin.core.scope.Scope
	            val parameterHolder = it as org.koin.core.parameter.ParametersHolder
	            // ChoiceContentRepository is built from the same two types as ClientBundle (id
	            // 27). Id 28 needs both of them.
	            val sealedMarker = scope.get<app.product.SealedMarker>(app.product.SealedMarker::class, null, null)
	            val choiceCache = scope.get<app.choice.ChoiceCacheContract>(app.choice.ChoiceCacheContract::class, null, null)
	            return app.choice.ChoiceContentRepository(sealedMarker,choiceCache)
	        }
	        15 -> {
	            val scope = _this as org.koin.core.scope.Scope
	            val parameterHolder = it as org.koin.core.parameter.ParametersHolder
	            val cartContract = scope.get<fr.rallelix.mcdplus.domain.cart.CartContract>(fr.rallelix.mcdplus.domain.cart.CartContract::class, null, null)
	            return app.cart.CartStoreHolder(cartContract)
	        }
	        16 -> {
	            val scope = _this as org.koin.core.scope.Scope
	            val parameterHolder = it as org.koin.core.parameter.ParametersHolder
	            val marker = scope.get<app.loyalty.Marker>(app.loyalty.Marker::class, null, null)
	            // MembershipRepository, EnrollUseCase (id 20) and RestaurantFetcher (id 21) are
	            // each constructed from only the loyalty Marker.
	            return app.loyalty.MembershipRepository(marker)
	        }
	        17 -> {
	            val scope = _this as org.koin.core.scope.Scope
	            val parameterHolder = it as org.koin.core.parameter.ParametersHolder
	            // RestaurantFetcher is the type that id 21 builds.
	            val restaurantFetcher = scope.get<app.loyalty.RestaurantFetcher>(app.loyalty.RestaurantFetcher::class, null, null)
	            return app.loyalty.ProgramIdsUseCase(restaurantFetcher)
	        }
	        18 -> {
	            val scope = _this as org.koin.core.scope.Scope
	            val parameterHolder = it as org.koin.core.parameter.ParametersHolder
	            val orderScreenSource = scope.get<app.orderscreen.OrderScreenSource>(app.orderscreen.OrderScreenSource::class, null, null)
	            // OrderScreenHolder depends on nothing but its source.
	            return app.orderscreen.OrderScreenHolder(orderScreenSource)
	        }
	        19 -> {
	            val scope = _this as org.koin.core.scope.Scope
	            val parameterHolder = it as org.koin.core.parameter.ParametersHolder
	            val sInstance = app.loyalty.FeatureHelper.sInstance
	            val restaurantFetcher = scope.get<app.loyalty.RestaurantFetcher>(app.loyalty.RestaurantFetcher::class, null, null)
	            return app.loyalty.FeatureHelper(0)
	        }
	        20 -> {
	            val scope = _this as org.koin.core.scope.Scope
	            val parameterHolder = it as org.koin.core.parameter.ParametersHolder
	            val marker = scope.get<app.loyalty.Marker>(app.loyalty.Marker::class, null, null)
	            return app.loyalty.EnrollUseCase(marker)
	        }
	        21 -> {
	            val scope = _this as org.koin.core.scope.Scope
	            val parameterHolder = it as org.koin.core.parameter.ParametersHolder
	            val marker = scope.get<app.loyalty.Marker>(app.loyalty.Marker::class, null, null)
	            // This RestaurantFetcher is what id 17 resolves for ProgramIdsUseCase.
	            return app.loyalty.RestaurantFetcher(marker)
	        }
	        22 -> {
	            val scope = _this as org.koin.core.scope.Scope
	            val parameterHolder = it as org.koin.core.parameter.ParametersHolder
	            val lazyServices = scope.get<app.register.LazyServices>(app.register.LazyServices::class, null, null)
	            // ConfigHolder takes only LazyServices, while ConfigProvider (id 23) also takes
	            // the loyalty Marker, in that order.
	            return app.loyalty.ConfigHolder(lazyServices)
	        }
	        23 -> {
	            val scope = _this as org.koin.core.scope.Scope
	            val parameterHolder = it as org.koin.core.parameter.ParametersHolder
	            val lazyServices = scope.get<app.register.LazyServices>(app.register.LazyServices::class, null, null)
	            val marker = scope.get<app.loyalty.Marker>(app.loyalty.Marker::class, null, null)
	            return app.config.ConfigProvider(lazyServices,marker)
	        }
	        24 -> {
	            val scope = _this as org.koin.core.scope.Scope
	            val parameterHolder = it as org.koin.core.parameter.ParametersHolder
	            val marker = scope.get<app.loyalty.Marker>(app.loyalty.Marker::class, null, null)
	            val basketStore = scope.get<app.stores.BasketStore>(app.stores.BasketStore::class, null, null)
	            return app.loyalty.MultiHelper(0)
	        }
	        25 -> {
	            val scope = _this as org.koin.core.scope.Scope
	            val parameterHolder = it as org.koin.core.parameter.ParametersHolder
	            val cartContract = scope.get<fr.rallelix.mcdplus.domain.cart.CartContract>(fr.rallelix.mcdplus.domain.cart.CartContract::class, null, null)
	            // CartObserver is one of four cart types here (ids 13, 15, 25 and the CartContract
	            // argument in id 3) built from the same CartContract lookup.
	            return app.cart.CartObserver(cartContract)
	        }
	        26 -> {
	            val scope = _this as org.koin.core.scope.Scope
	            val parameterHolder = it as org.koin.core.parameter.ParametersHolder
	            val appVersion = scope.get<app.version.AppVersion2>(app.version.AppVersion2::class, null, null)
	            // UserDataChecker is constructed from the resolved AppVersion2 alone.
	            return app.userdata.UserDataChecker(appVersion)
	        }
	        27 -> {
	            val scope = _this as org.koin.core.scope.Scope
	            val parameterHolder = it as org.koin.core.parameter.ParametersHolder
	            val sealedMarker = scope.get<app.product.SealedMarker>(app.product.SealedMarker::class, null, null)
	            val choiceCache = scope.get<app.choice.ChoiceCacheContract>(app.choice.ChoiceCacheContract::class, null, null)
	            // ClientBundle is resolved again by id 28 below, so changing its dependencies
	            // affects ChoiceNavigator's construction too.
	            return app.network2.ClientBundle(sealedMarker,choiceCache)
	        }
	        28 -> {
	            val scope = _this as org.koin.core.scope.Scope
	            val parameterHolder = it as org.koin.core.parameter.ParametersHolder
	            // Both arguments are types produced by ids 27 and 14 in this class. Resolving them
	            // first builds or reuses the SealedMarker and ChoiceCacheContract chain behind
	            // each.
	            val clientBundle = scope.get<app.network2.ClientBundle>(app.network2.ClientBundle::class, null, null)
	            val choiceContentRepository = scope.get<app.choice.ChoiceContentRepository>(app.choice.ChoiceContentRepository::class, null, null)
	            return talradex.ChoiceNavigator(clientBundle,choiceContentRepository)
	        }
            else -> {
	            val scope = _this as org.koin.core.scope.Scope
	            val parameterHolder = it as org.koin.core.parameter.ParametersHolder
	            // Every classId outside 0 to 28 lands here, so this branch also serves any
	            // unexpected id.
	            val lazyServices = scope.get<app.register.LazyServices>(app.register.LazyServices::class, null, null)
	            val marker = scope.get<app.loyalty.Marker>(app.loyalty.Marker::class, null, null)
	            // This SyncCoordinator is the type that id 12 resolves for SessionCleaner.
	            return app.loyalty.SyncCoordinator(lazyServices,marker)
            }
        }
    }
}
