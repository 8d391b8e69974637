/*
 * Acts as one shared two-argument callback whose behaviour is fixed by the selector given at
 * construction, so a single class serves many call sites. Selectors 0-2, 5-7 and 16 read the
 * second argument as an Int of flags. They derive two values from its low two bits and pass them
 * to P on the first argument, then either emit content or call S. Selectors 8-12, 15 and 17-19
 * hand the first argument to a single call. Selectors 13, 14, 20-22, 25-28 and the else branch
 * build and return objects from dependencies fetched through c or b on the first argument,
 * sometimes adding positional values read from the second. Selectors 3 and 4 unwrap a held value,
 * and 23 and 24 return a fresh holder.
 */
package app.lambda

import app.analytics2.Analytics
import analytics.EventLogger
import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import app.cart.banner.CartBannerViewModel
import app.cart.CartFlowProvider
import app.cart.CartObserver
import cartstate.CartStateHolder
import app.catalog.CatalogRepository
import app.catalog.navigation2.CatalogDeepLinkParams
import app.catalog.navigation2.CatalogDeepLinkViewModel
import app.ui.components.ComponentsKt
import connectivity.ConnectivityObserver
import connectivity.ConnectivityRegistry
import connectivitycheck.ActivityConnectivityChecker
import deeplink.DeeplinkParser
import app.deeplink2.DeeplinkResolver
import delivery.DeliveryAddressSource
import app.delivery.DeliveryInteractor
import delivery.DeliveryPartnerStore
import delivery.LocalityProvider
import app.delivery.check.CartUseCase
import app.delivery.check.DeliveryFacilityChecker
import app.delivery.check.EntryItem
import app.delivery.check.MenuUseCase
import app.dishes.DishesScreen
import app.register.LazyServices as DispatcherProvider
import dallebex.DalleBexChecker
import dallebex.DalleBexProvider
import dallebex.DalleBexProvider2
import dallebex.EligibilityRepository
import menu.MenuRepository
import dallebex.RestaurantStore
import dallebex.SelectionListener
import app.renlato.DalleBexViewModel
import app.defaults3.EmitterHolder
import app.expiry.ExpiryNotifier
import fr.rallelix.mcdplus.domain.cart.CartContract
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import fr.rallelix.mcdplus.ui.home.HomeViewModel
import fr.rallelix.mcdplus.ui.restaurants.RestaurantsMode
import fr.rallelix.mcdplus.ui.restaurants.RestaurantsViewModel
import geofencing3.GeofencingManager
import app.restaurants.ui.LocationDisabledComponents
import app.restaurants.ui.RestaurantScreensKt
import app.loyalty.ui3.LoyaltyComposables
import app.news2.NewsNavigator
import offers.OfferRepository
import app.offer.detail.OfferStateHolder
import app.coroutine.OrderCacheRepository
import app.order.recap.OrderRecapText
import app.orderscreen.OrderScreenHolder
import payment.PaymentSessionStore
import app.permission.datastore.CommunicationsPermissionChecker
import app.permission.datastore.OrderRepository
import app.delivery.eligibility.DeliveryCheckService
import app.delivery.eligibility.OrderValidator
import app.delivery.eligibility.RestaurantCleaner
import app.delivery.eligibility.RestaurantDataPair
import app.delivery.eligibility.RestaurantFallback
import app.delivery.eligibility.RestaurantResetter
import restaurant.RestaurantSelector
import app.delivery.eligibility.RestaurantSuggestionFetcher
import app.delivery.eligibility.RestaurantUpdater
import restaurantdata.RestaurantRepository
import restaurantsearch.RestaurantSearch
import app.review2.ReviewEligibility
import app.register.CoroutineScopeHolder
import app.register.LazyServices
import app.restaurant.flow2.SessionCheckFlow
import app.model.ItemSummary
import app.model.PermissionReminderPolicy
import theme.AppTypography
import app.theme.Typography
import tracking.AnalyticsTracker
import app.loyalty.LoyaltyPointsUseCase
import app.loyalty.OfferUseCase
import usecases.RestaurantLocator

/**
 * selector is read on every invoke, so an instance always takes the same branch; any value above
 * 28, and any negative value, falls to the else branch that builds CatalogDeepLinkViewModel.
 */
class ComposeFactoryFunction(val selector: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The first argument is discarded, so the instance behaves exactly like one made with the
     * primary constructor and the same selector.
     */
    constructor(unusedTag: Int, selector: Int) : this(selector)

    /**
     * Both arguments are untyped and each branch casts them to what it expects, so arguments of
     * the wrong kind fail with ClassCastException at the cast inside the branch. Branches that
     * build or unwrap a value return it directly; all others fall through to the final return of
     * Unit.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (selector) {
            // Branches 0, 1 and 2 are identical: when P returns true they do nothing further, so
            // their only effect is the P call and, on false, the S call.
            0 -> {
                val composer = first as a3.s
                val changedFlags = second as Int
                // Worked values: changedFlags 2 (binary 10) gives shouldCompose false and
                // forceFlag 0; 3 gives true and 1; 0 gives true and 0; 1 gives true and 1.
                val shouldCompose = (changedFlags and 3) != 2
                val forceFlag = changedFlags and 1
                val composerImpl = composer as a3.y_2
                // P gets the low bit and the derived boolean; a false result means S is the only
                // further call in this branch.
                if (!composerImpl.P(forceFlag, shouldCompose)) {
                    composerImpl.S()
                }
            }
            1 -> {
                val composer = first as a3.s
                val changedFlags = second as Int
                val shouldCompose = (changedFlags and 3) != 2
                val forceFlag = changedFlags and 1
                val composerImpl = composer as a3.y_2
                if (!composerImpl.P(forceFlag, shouldCompose)) {
                    composerImpl.S()
                }
            }
            2 -> {
                val composer = first as a3.s
                val changedFlags = second as Int
                val shouldCompose = (changedFlags and 3) != 2
                val forceFlag = changedFlags and 1
                val composerImpl = composer as a3.y_2
                if (!composerImpl.P(forceFlag, shouldCompose)) {
                    composerImpl.S()
                }
            }
            3 -> {
                // The second argument must be an EnrichContinuation whose stateHolder.valueState
                // is an a3.b2_2; its value is cast to CartViewModel, so a value of another type
                // throws here. The first argument is not read.
                val name = ((second as EnrichContinuation).stateHolder.valueState as a3.b2_2).value
                return name as CartViewModel
            }
            4 -> {
                // Same unwrapping as branch 3, but from a SheetStateHolder and cast to
                // SheetContent; a value of another type throws, and the first argument is not
                // read.
                val status = ((second as SheetStateHolder).stateHolder.valueState as a3.b2_2).value
                return status as SheetContent
            }
            5 -> {
                val composer = first as a3.s
                val changedFlags = second as Int
                val shouldCompose = (changedFlags and 3) != 2
                val forceFlag = changedFlags and 1
                val composerImpl = composer as a3.y_2
                if (composerImpl.P(forceFlag, shouldCompose)) {
                    // The title string is resolved through the composer before the text call. The
                    // style passed near the end is the headline03 of the value k returns for
                    // AppTypography.cache, cast to Typography without a check.
                    val str = bn.q7_2.e(composerImpl, com.md.mcdonalds.gomcdo.R.string.location_title)
                    w2.z6_2.b(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composerImpl.k(AppTypography.cache) as Typography).headline03, composerImpl, 0, 0, 131070)
                } else {
                    composerImpl.S()
                }
            }
            6 -> {
                val composer = first as a3.s
                val changedFlags = second as Int
                val shouldCompose = (changedFlags and 3) != 2
                val forceFlag = changedFlags and 1
                val composerImpl = composer as a3.y_2
                if (composerImpl.P(forceFlag, shouldCompose)) {
                    // The xsmall dimension is resolved through the composer and handed to x1.c_2.y
                    // together with p3.p_2.b and three zero floats; the resulting modifier
                    // positions the section title.
                    val modifier = x1.c_2.y(
                        p3.p_2.b,
                        bn.p7_2.c(composerImpl, com.md.mcdonalds.gomcdo.R.dimen.xsmall),
                        0.0f, 0.0f, 0.0f, 14
                    )
                    // The title text comes from a string resource, and its style is titleStyle
                    // from the MaterialThemeValues that k returns for LocalMaterialTheme.current.
                    ComponentsKt.sectionTitle(
                        bn.q7_2.e(composerImpl, com.md.mcdonalds.gomcdo.R.string.my_program),
                        modifier, (composerImpl.k(LocalMaterialTheme.current) as MaterialThemeValues).titleStyle,
                        composerImpl, 0, 0
                    )
                } else {
                    composerImpl.S()
                }
            }
            7 -> {
                val composer = first as a3.s
                val changedFlags = second as Int
                val shouldCompose = (changedFlags and 3) != 2
                val forceFlag = changedFlags and 1
                val composerImpl = composer as a3.y_2
                if (composerImpl.P(forceFlag, shouldCompose)) {
                    // Icon, label, tint and modifier are all resolved before IconAction is called.
                    // The tint is the primary colour of the ColorScheme read for
                    // ColorSchemeLocal.current, and the large dimension feeds the modifier built
                    // by x1.t1_2.j.
                    val resId = bn.o7_2.b(com.md.mcdonalds.gomcdo.R.drawable.ic_more, composerImpl, 0)
                    val str = bn.q7_2.e(composerImpl, com.md.mcdonalds.gomcdo.R.string.fidelity_settings_title)
                    val color = (composerImpl.k(ColorSchemeLocal.current) as ColorScheme).primary
                    val modifier = x1.t1_2.j(p3.p_2.b, bn.p7_2.c(composerImpl, com.md.mcdonalds.gomcdo.R.dimen.large))
                    LoyaltyViewModel.IconAction(resId, str, modifier, color, composerImpl, 8, 0)
                } else {
                    composerImpl.S()
                }
            }
            8 -> {
                val composer = first as a3.s
                // Branches 8-12, 15 and 17-19 ignore the second argument and pass only the first,
                // plus a3.n_2.v(1), to one call each; they always return Unit.
                LoyaltyComposables.LoyaltyUnavailableMessage(composer, a3.n_2.v(1))
            }
            9 -> {
                val composer = first as a3.s
                LocationDisabledComponents.LocationDisabledContent(composer, a3.n_2.v(1))
            }
            10 -> {
                val composer = first as a3.s
                RestaurantScreensKt.restaurantPlaceholders(composer, a3.n_2.v(1))
            }
            11 -> {
                val composer = first as a3.s
                RestaurantScreensKt.proximityHeader(composer, a3.n_2.v(1))
            }
            12 -> {
                val composer = first as a3.s
                RestaurantScreensKt.dragHandle(composer, a3.n_2.v(1))
            }
            13 -> {
                // DeliveryFacilityChecker gets the result of b for EntryItem::class as returned,
                // and the Analytics instance from c, cast before use.
                val koinScope = first as tl0.a_2
                return DeliveryFacilityChecker(
                    koinScope.b(EntryItem::class),
                    koinScope.c(Analytics::class, null, null) as Analytics
                )
            }
            14 -> {
                val koinScope = first as tl0.a_2
                // MenuUseCase takes only the result of b for CartUseCase::class; the second
                // argument is not read.
                return MenuUseCase(koinScope.b(CartUseCase::class))
            }
            15 -> {
                val composer = first as a3.s
                bn.x7_2.a(composer, a3.n_2.v(1))
            }
            16 -> {
                val composer = first as a3.s
                val changedFlags = second as Int
                val shouldCompose = (changedFlags and 3) != 2
                val forceFlag = changedFlags and 1
                val composerImpl = composer as a3.y_2
                if (composerImpl.P(forceFlag, shouldCompose)) {
                    // The header text is a string resource resolved through the composer;
                    // TextHeader receives 0.0f and 0L as its next two arguments.
                    val str = bn.q7_2.e(composerImpl, com.md.mcdonalds.gomcdo.R.string.mcdo_dishes)
                    ComponentsKt.TextHeader(str, 0.0f, 0L, composerImpl, 0, 6)
                } else {
                    composerImpl.S()
                }
            }
            17 -> {
                val composer = first as a3.s
                DishesScreen.DishesAnnouncement(composer, a3.n_2.v(1))
            }
            18 -> {
                val composer = first as a3.s
                DishesScreen.HowToReturnDishes(composer, a3.n_2.v(1))
            }
            19 -> {
                val composer = first as a3.s
                bn.f8_2.a(composer, a3.n_2.v(1))
            }
            20 -> {
                val koinScope = first as tl0.a_2
                // an.lg_2.a yields a context from the scope. Its applicationContext is preferred,
                // and the context itself is the fallback only when applicationContext is null.
                val context = an.lg_2.a(koinScope)
                val appContext = context.applicationContext ?: context
                return ConnectivityObserver(
                    ConnectivityRegistry(appContext)
                )
            }
            21 -> {
                val koinScope = first as tl0.a_2
                val parametersHolder = second as pl0.a_2
                // The Activity must be the first positional parameter supplied with the request; a
                // missing or non-Activity value fails at this cast. The ConnectivityObserver is
                // whatever c returns for that type, the same type branch 20 constructs.
                val activity = parametersHolder.a(0, Activity::class) as Activity
                return ActivityConnectivityChecker(activity, koinScope.c(ConnectivityObserver::class, null, null) as ConnectivityObserver)
            }
            22 -> {
                val koinScope = first as tl0.a_2
                // All five constructor arguments come from c in the constructor's order. No
                // positional parameters are read, so the second argument is ignored.
                return CartBannerViewModel(
                    koinScope.c(SavedStateHandle::class, null, null) as SavedStateHandle,
                    koinScope.c(CartFlowProvider::class, null, null) as CartFlowProvider,
                    koinScope.c(CartObserver::class, null, null) as CartObserver,
                    koinScope.c(AnalyticsTracker::class, null, null) as AnalyticsTracker,
                    koinScope.c(DalleBexProvider2::class, null, null) as DalleBexProvider2
                )
            }
            23 -> {
                // Branches 23 and 24 each return a new CoroutineScopeHolder and read neither
                // argument.
                return CoroutineScopeHolder()
            }
            24 -> {
                return CoroutineScopeHolder()
            }
            25 -> {
                val koinScope = first as tl0.a_2
                return NewsNavigator(
                    koinScope.c(AnalyticsTracker::class, null, null) as AnalyticsTracker
                )
            }
            26 -> {
                val koinScope = first as tl0.a_2
                val parametersHolder = second as pl0.a_2
                // Position 0 must be a Restaurant and position 1 a Boolean. They are passed third
                // and fourth, between AnalyticsTracker and RestaurantStore; the remaining ten
                // arguments come from c.
                val restaurant = parametersHolder.a(0, Restaurant::class) as Restaurant
                val boolVal = parametersHolder.a(1, Boolean::class) as Boolean
                return DalleBexViewModel(
                    koinScope.c(SavedStateHandle::class, null, null) as SavedStateHandle,
                    koinScope.c(AnalyticsTracker::class, null, null) as AnalyticsTracker,
                    restaurant,
                    boolVal,
                    koinScope.c(RestaurantStore::class, null, null) as RestaurantStore,
                    koinScope.c(DalleBexProvider2::class, null, null) as DalleBexProvider2,
                    koinScope.c(RestaurantSelector::class, null, null) as RestaurantSelector,
                    koinScope.c(SelectionListener::class, null, null) as SelectionListener,
                    koinScope.c(OrderValidator::class, null, null) as OrderValidator,
                    koinScope.c(RestaurantResetter::class, null, null) as RestaurantResetter,
                    koinScope.c(EligibilityRepository::class, null, null) as EligibilityRepository,
                    koinScope.c(DeliveryInteractor::class, null, null) as DeliveryInteractor
                )
            }
            27 -> {
                val koinScope = first as tl0.a_2
                // All twenty-six arguments come from c, and no positional parameters are read.
                // DispatcherProvider is an import alias of LazyServices, so the sixth argument and
                // the fourteenth both request LazyServices::class.
                return HomeViewModel(
                    koinScope.c(SavedStateHandle::class, null, null) as SavedStateHandle,
                    koinScope.c(AnalyticsTracker::class, null, null) as AnalyticsTracker,
                    koinScope.c(Analytics::class, null, null) as Analytics,
                    koinScope.c(LoyaltyPointsUseCase::class, null, null) as LoyaltyPointsUseCase,
                    koinScope.c(OrderCacheRepository::class, null, null) as OrderCacheRepository,
                    koinScope.c(DispatcherProvider::class, null, null) as DispatcherProvider,
                    koinScope.c(OrderRecapText::class, null, null) as OrderRecapText,
                    koinScope.c(OfferUseCase::class, null, null) as OfferUseCase,
                    koinScope.c(OfferStateHolder::class, null, null) as OfferStateHolder,
                    koinScope.c(CartContract::class, null, null) as CartContract,
                    koinScope.c(GeofencingManager::class, null, null) as GeofencingManager,
                    koinScope.c(RestaurantSuggestionFetcher::class, null, null) as RestaurantSuggestionFetcher,
                    koinScope.c(EmitterHolder::class, null, null) as EmitterHolder,
                    koinScope.c(LazyServices::class, null, null) as LazyServices,
                    koinScope.c(ExpiryNotifier::class, null, null) as ExpiryNotifier,
                    koinScope.c(ReviewEligibility::class, null, null) as ReviewEligibility,
                    koinScope.c(ItemSummary::class, null, null) as ItemSummary,
                    koinScope.c(OfferRepository::class, null, null) as OfferRepository,
                    koinScope.c(OrderScreenHolder::class, null, null) as OrderScreenHolder,
                    koinScope.c(SessionCheckFlow::class, null, null) as SessionCheckFlow,
                    koinScope.c(PermissionReminderPolicy::class, null, null) as PermissionReminderPolicy,
                    koinScope.c(DalleBexProvider2::class, null, null) as DalleBexProvider2,
                    koinScope.c(CommunicationsPermissionChecker::class, null, null) as CommunicationsPermissionChecker,
                    koinScope.c(PaymentSessionStore::class, null, null) as PaymentSessionStore,
                    koinScope.c(OrderRepository::class, null, null) as OrderRepository,
                    koinScope.c(DeeplinkParser::class, null, null) as DeeplinkParser
                )
            }
            28 -> {
                val koinScope = first as tl0.a_2
                val parametersHolder = second as pl0.a_2
                // mode must be the first parameter. It is passed thirteenth, between
                // DeliveryCheckService and DalleBexProvider2.
                val mode = parametersHolder.a(0, RestaurantsMode::class) as RestaurantsMode
                // Both DalleBexProvider and DalleBexProvider2 are requested. They are distinct
                // imported types, passed tenth and fourteenth respectively.
                return RestaurantsViewModel(
                    koinScope.c(SavedStateHandle::class, null, null) as SavedStateHandle,
                    koinScope.c(AnalyticsTracker::class, null, null) as AnalyticsTracker,
                    koinScope.c(RestaurantDataPair::class, null, null) as RestaurantDataPair,
                    koinScope.c(RestaurantRepository::class, null, null) as RestaurantRepository,
                    koinScope.c(RestaurantSearch::class, null, null) as RestaurantSearch,
                    koinScope.c(DeliveryInteractor::class, null, null) as DeliveryInteractor,
                    koinScope.c(DeliveryAddressSource::class, null, null) as DeliveryAddressSource,
                    koinScope.c(DeliveryPartnerStore::class, null, null) as DeliveryPartnerStore,
                    koinScope.c(RestaurantLocator::class, null, null) as RestaurantLocator,
                    koinScope.c(DalleBexProvider::class, null, null) as DalleBexProvider,
                    koinScope.c(LocalityProvider::class, null, null) as LocalityProvider,
                    koinScope.c(DeliveryCheckService::class, null, null) as DeliveryCheckService,
                    mode,
                    koinScope.c(DalleBexProvider2::class, null, null) as DalleBexProvider2,
                    koinScope.c(RestaurantSuggestionFetcher::class, null, null) as RestaurantSuggestionFetcher
                )
            }
            else -> {
                // Reached for any selector outside 0-28. The positional CatalogDeepLinkParams is
                // read first, then fifteen dependencies are fetched into locals in an order that
                // differs from the constructor's. cartStateHolder is fetched eighth but passed
                // thirteenth, and sessionCheckFlow and deeplinkResolver swap places. Reordering
                // these locals only changes the order of the c calls.
                val koinScope = first as tl0.a_2
                val parametersHolder = second as pl0.a_2
                val params = parametersHolder.a(0, CatalogDeepLinkParams::class) as CatalogDeepLinkParams
                val eventLogger = koinScope.c(EventLogger::class, null, null) as EventLogger
                val restaurantUpdater = koinScope.c(RestaurantUpdater::class, null, null) as RestaurantUpdater
                val offerUseCase = koinScope.c(OfferUseCase::class, null, null) as OfferUseCase
                val offerStateHolder = koinScope.c(OfferStateHolder::class, null, null) as OfferStateHolder
                val cartContract = koinScope.c(CartContract::class, null, null) as CartContract
                val restaurantCleaner = koinScope.c(RestaurantCleaner::class, null, null) as RestaurantCleaner
                val dalleBexChecker = koinScope.c(DalleBexChecker::class, null, null) as DalleBexChecker
                val cartStateHolder = koinScope.c(CartStateHolder::class, null, null) as CartStateHolder
                val catalogRepository = koinScope.c(CatalogRepository::class, null, null) as CatalogRepository
                val menuRepository = koinScope.c(MenuRepository::class, null, null) as MenuRepository
                val suggestionFetcher = koinScope.c(RestaurantSuggestionFetcher::class, null, null) as RestaurantSuggestionFetcher
                val restaurantFallback = koinScope.c(RestaurantFallback::class, null, null) as RestaurantFallback
                val analyticsTracker = koinScope.c(AnalyticsTracker::class, null, null) as AnalyticsTracker
                val sessionCheckFlow = koinScope.c(SessionCheckFlow::class, null, null) as SessionCheckFlow
                val deeplinkResolver = koinScope.c(DeeplinkResolver::class, null, null) as DeeplinkResolver
                // params is passed eleventh, between suggestionFetcher and restaurantFallback,
                // giving sixteen arguments in all.
                return CatalogDeepLinkViewModel(
                    eventLogger,
                    restaurantUpdater,
                    offerUseCase,
                    offerStateHolder,
                    cartContract,
                    restaurantCleaner,
                    dalleBexChecker,
                    catalogRepository,
                    menuRepository,
                    suggestionFetcher,
                    params,
                    restaurantFallback,
                    cartStateHolder,
                    analyticsTracker,
                    deeplinkResolver,
                    sessionCheckFlow
                )
            }
        }
        // Reached by branches 0-2, 5-12 and 15-19, none of which return a value of their own.
        return Unit
    }
}
