/*
 * Builds one object per numbered kind from two untyped arguments, for use wherever a two-argument
 * function is expected. The kind is fixed when the object is constructed and picks a single branch
 * of invoke. Kinds 0 to 27 cast the first argument to tl0.a_2 and obtain each constructor argument
 * from it by calling c or b with a Kotlin class, and for some calls with a string passed through
 * ql0.b_2. Kind 28 and every unlisted kind cast their arguments to a3.s and Int instead and build
 * a trusted-devices view object.
 */
package app.di4

import animation.booking.AnimationBookingUseCase
import animation.booking.ClubWorkflow
import animation.booking.DateSelector
import animation.booking.OrderFlow
import featureflags.FeatureFlags
import app.analytics2.RestaurantSelector
import app.birthday.BirthdaySource
import app.dalrotix.DalroTixCoordinator
import app.dalrotix.BirthdayUseCase
import app.dalrotix.RestaurantBookingSource
import app.cart.CartEntryUpdater
import app.cart.CartLimitParser
import app.cart.CartObserver
import app.cart.CartSnapshotProvider
import app.choice.ChoiceCacheContract
import app.choice.MulticompoSelector
import app.codec.DeviceInfo
import app.codec.SharedHelper
import app.codec.TypedProvider
import app.solraren.SolraRenTracker
import app.delivery.eligibility.RestaurantCleaner
import app.delivery.eligibility.RestaurantFallback
import app.delivery.ui2.NoTrustedDevices
import app.delivery.ui2.TrustedDevicesHeader
import dallebex.DalleBexProvider2
import app.expiry.ExpiryNotifier
import app.expiry.HistoryRepository
import app.expiry.ReceiptRepository
import app.flow.TokenManager
import app.lifecycle4.ModelState
import app.lifecycle4.RestaurantRepository
import app.location.LocationProvider
import app.location.LocationService
import app.logging.Logger2
import app.logging.PaymentInstrumentProvider
import app.lookup.LookupCache
import app.product.SealedMarker
import app.profile.RequestSource
import app.register.LazyServices
import app.session.SettingsHolder
import app.startup4.AppInfo
import app.store.BasketStore
import app.store.CustomerStore
import app.workshop.BookingEditor
import app.workshop.booking2.RestaurantFlowMapper
import app.workshop.booking2.WorkshopBookingService
import app.workshop.booking2.WorkshopSearch
import kotlinx.coroutines.CoroutineScope as CoroutineScopeOwner
import product.ProductCappingCalculator

/**
 * A stateless selector: the only field is kind, so one instance always builds the same type of
 * object, and the same arguments give the same sequence of calls on each invoke.
 */
class ServiceDefinition(
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * The first parameter is dropped, so ServiceDefinition(7, 2) has kind 2 and behaves the same
     * as ServiceDefinition(2).
     */
    constructor(ignored: Int, kind: Int) : this(kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any {
        // A kind outside 0 to 28, including a negative one, does not fail here but falls to the
        // else branch. Called with tl0.a_2 arguments, that branch then fails on its a3.s cast.
        return when (kind) {
            0 -> {
                // Kinds 0 to 27 share this pair of casts. The second value is cast but never read,
                // so only its runtime type matters.
                val s = p1 as tl0.a_2
                val h = p2 as pl0.a_2
                // HistoryRepository depends on LazyServices alone, and kind 1 in turn requests
                // HistoryRepository, so building kind 1 leads to a HistoryRepository request.
                HistoryRepository(s.c(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LazyServices::class.java), null, null))
            }
            1 -> {
                val s = p1 as tl0.a_2
                val h = p2 as pl0.a_2
                // Four requests are made in the order LazyServices, RestaurantSelector,
                // HistoryRepository, ReceiptRepository, matching the ExpiryNotifier parameter
                // order.
                ExpiryNotifier(
                    s.c(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LazyServices::class.java), null, null),
                    s.c(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RestaurantSelector::class.java), null, null),
                    s.c(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HistoryRepository::class.java), null, null),
                    s.c(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ReceiptRepository::class.java), null, null),
                )
            }
            2 -> {
                val s = p1 as tl0.a_2
                val h = p2 as pl0.a_2
                LocationService(
                    s.c(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocationProvider::class.java), null, null),
                    s.c(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DalleBexProvider2::class.java), null, null),
                )
            }
            3 -> {
                val s = p1 as tl0.a_2
                val h = p2 as pl0.a_2
                // Unlike most branches, this one uses b with an explicit type argument and passes
                // no null arguments or qualifier string.
                RestaurantRepository(s.b<ModelState>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ModelState::class.java)))
            }
            4 -> {
                val s = p1 as tl0.a_2
                val h = p2 as pl0.a_2
                // the resolved DeviceInfo is not passed on; the helper is built with a fixed argument
                val deviceInfo: DeviceInfo = s.c(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DeviceInfo::class.java), null, null)
                SharedHelper(0)
            }
            5 -> {
                val s = p1 as tl0.a_2
                val h = p2 as pl0.a_2
                // static read kept for its class-initialization side effect
                TypedProvider.Companion
                // the resolved DeviceInfo is not passed on; the provider is built with a fixed argument
                val deviceInfo: DeviceInfo = s.c(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DeviceInfo::class.java), null, null)
                TypedProvider(0)
            }
            6 -> {
                val s = p1 as tl0.a_2
                val h = p2 as pl0.a_2
                // RestaurantCleaner gets only a CustomerStore; nothing else from the first
                // argument is requested.
                RestaurantCleaner(s.c(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CustomerStore::class.java), null, null))
            }
            7 -> {
                val s = p1 as tl0.a_2
                val h = p2 as pl0.a_2
                // Kinds 7 and 8 both build DateSelector and differ only in its source:
                // BirthdaySource here, BookingEditor in kind 8.
                DateSelector(s.c(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BirthdaySource::class.java), null, null))
            }
            8 -> {
                val s = p1 as tl0.a_2
                val h = p2 as pl0.a_2
                DateSelector(s.c(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BookingEditor::class.java), null, null))
            }
            9 -> {
                val s = p1 as tl0.a_2
                val h = p2 as pl0.a_2
                // The cart contract is named by its fully qualified class rather than an import;
                // the request has no qualifier string.
                CartEntryUpdater(s.c(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(fr.rallelix.mcdplus.domain.cart.CartContract::class.java), null, null))
            }
            10 -> {
                val s = p1 as tl0.a_2
                val h = p2 as pl0.a_2
                // Kinds 10 and 11 share the scope request and differ in the second argument,
                // following the same BirthdaySource and BookingEditor split as kinds 7 and 8.
                OrderFlow(
                    s.c(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CoroutineScopeOwner::class.java), null, null),
                    s.c(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BirthdaySource::class.java), null, null),
                )
            }
            11 -> {
                val s = p1 as tl0.a_2
                val h = p2 as pl0.a_2
                OrderFlow(
                    s.c(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CoroutineScopeOwner::class.java), null, null),
                    s.c(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BookingEditor::class.java), null, null),
                )
            }
            12 -> {
                val s = p1 as tl0.a_2
                val h = p2 as pl0.a_2
                // Only the RequestSource request carries a qualifier. BasketStore is requested
                // without one, so kinds 12 and 13 ask for BasketStore the same way.
                BirthdayUseCase(
                    s.c(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RequestSource::class.java), null, ql0.b_2("birthday")),
                    s.c(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BasketStore::class.java), null, null),
                )
            }
            13 -> {
                val s = p1 as tl0.a_2
                val h = p2 as pl0.a_2
                BirthdayUseCase(
                    s.c(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RequestSource::class.java), null, ql0.b_2("workshop")),
                    s.c(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BasketStore::class.java), null, null),
                )
            }
            14 -> {
                val s = p1 as tl0.a_2
                val h = p2 as pl0.a_2
                // Kinds 14 and 15 differ in the ql0.b_2 string used for both RequestSource and
                // DateSelector, and in their fourth argument: DalroTixCoordinator here,
                // WorkshopBookingService in kind 15. The two strings within one branch always
                // match.
                AnimationBookingUseCase(
                    s.c(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RequestSource::class.java), null, ql0.b_2("birthday")),
                    s.c(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RestaurantSelector::class.java), null, null),
                    s.c(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DateSelector::class.java), null, ql0.b_2("birthday")),
                    s.c(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DalroTixCoordinator::class.java), null, null),
                    s.c(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PaymentInstrumentProvider::class.java), null, null),
                    s.c(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Logger2::class.java), null, null),
                )
            }
            15 -> {
                val s = p1 as tl0.a_2
                val h = p2 as pl0.a_2
                // Apart from the qualifier string and the fourth argument, the six requests match
                // kind 14 in class and position.
                AnimationBookingUseCase(
                    s.c(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RequestSource::class.java), null, ql0.b_2("workshop")),
                    s.c(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RestaurantSelector::class.java), null, null),
                    s.c(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DateSelector::class.java), null, ql0.b_2("workshop")),
                    s.c(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WorkshopBookingService::class.java), null, null),
                    s.c(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PaymentInstrumentProvider::class.java), null, null),
                    s.c(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Logger2::class.java), null, null),
                )
            }
            16 -> {
                val s = p1 as tl0.a_2
                val h = p2 as pl0.a_2
                // Kinds 16 and 17 build different classes, RestaurantBookingSource with the
                // "birthday" RequestSource and RestaurantFlowMapper with the "workshop" one.
                RestaurantBookingSource(s.c(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RequestSource::class.java), null, ql0.b_2("birthday")))
            }
            17 -> {
                val s = p1 as tl0.a_2
                val h = p2 as pl0.a_2
                RestaurantFlowMapper(s.c(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RequestSource::class.java), null, ql0.b_2("workshop")))
            }
            18 -> {
                val s = p1 as tl0.a_2
                val h = p2 as pl0.a_2
                // The SealedMarker request is the same one made in kind 26. Here it comes first,
                // followed by the choice cache and the lookup cache.
                MulticompoSelector(
                    s.c(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SealedMarker::class.java), null, null),
                    s.c(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ChoiceCacheContract::class.java), null, null),
                    s.c(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LookupCache::class.java), null, null),
                )
            }
            19 -> {
                val s = p1 as tl0.a_2
                val h = p2 as pl0.a_2
                // Kinds 19 and 21 both build ClubWorkflow and differ only in the RequestSource
                // qualifier, "birthday" here and "workshop" there.
                ClubWorkflow(s.c(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RequestSource::class.java), null, ql0.b_2("birthday")))
            }
            20 -> {
                val s = p1 as tl0.a_2
                val h = p2 as pl0.a_2
                // static read kept for its class-initialization side effect
                CartLimitParser.LIMIT_PATTERN
                // Four unqualified requests are made in the order RestaurantFallback,
                // CartObserver, CartSnapshotProvider, DalleBexProvider2. DalleBexProvider2 is also
                // requested in kind 2.
                CartLimitParser(
                    s.c(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RestaurantFallback::class.java), null, null),
                    s.c(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CartObserver::class.java), null, null),
                    s.c(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CartSnapshotProvider::class.java), null, null),
                    s.c(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DalleBexProvider2::class.java), null, null),
                )
            }
            21 -> {
                val s = p1 as tl0.a_2
                val h = p2 as pl0.a_2
                ClubWorkflow(s.c(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RequestSource::class.java), null, ql0.b_2("workshop")))
            }
            22 -> {
                val s = p1 as tl0.a_2
                val h = p2 as pl0.a_2
                // The repository class is fully qualified, and its request carries the "workshop"
                // qualifier, the same string used by the other workshop branches.
                WorkshopSearch(s.c(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.workshop.WorkshopRepository::class.java), null, ql0.b_2("workshop")))
            }
            23 -> {
                val s = p1 as tl0.a_2
                val h = p2 as pl0.a_2
                // Kinds 23, 24 and 25 construct nothing. Each returns the value from b directly,
                // so the object produced is whatever b yields for that class.
                s.b<AppInfo>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppInfo::class.java))
            }
            24 -> {
                val s = p1 as tl0.a_2
                val h = p2 as pl0.a_2
                s.b<app.flow.AnalyticsTracker>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.flow.AnalyticsTracker::class.java))
            }
            25 -> {
                val s = p1 as tl0.a_2
                val h = p2 as pl0.a_2
                s.b<SolraRenTracker>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SolraRenTracker::class.java))
            }
            26 -> {
                val s = p1 as tl0.a_2
                val h = p2 as pl0.a_2
                // ProductCappingCalculator takes the same SealedMarker request as the first
                // argument of kind 18.
                ProductCappingCalculator(s.c(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SealedMarker::class.java), null, null))
            }
            27 -> {
                val s = p1 as tl0.a_2
                val h = p2 as pl0.a_2
                // Six requests are made, in this order: FeatureFlags, SettingsHolder, a List, the
                // coroutine scope, LazyServices and RestaurantSelector. The List class object
                // carries no element type, so in this call the "loginInitializers" string is the
                // only thing that sets this request apart from any other List request.
                TokenManager(
                    s.c(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FeatureFlags::class.java), null, null),
                    s.c(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SettingsHolder::class.java), null, null),
                    s.c(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(List::class.java), null, ql0.b_2("loginInitializers")),
                    s.c(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CoroutineScopeOwner::class.java), null, null),
                    s.c(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LazyServices::class.java), null, null),
                    s.c(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RestaurantSelector::class.java), null, null),
                )
            }
            28 -> {
                // From here on the arguments are read differently: the first is cast to a3.s and
                // passed on, and the second must be a boxed Int even though its value is not used.
                val c2 = p1 as a3.s
                val flags = p2 as Int
                // The same a3.n_2.v(1) call is made in both remaining branches. They differ only
                // in the class built, TrustedDevicesHeader here and NoTrustedDevices in the
                // fallback.
                TrustedDevicesHeader(c2, a3.n_2.v(1))
            }
            else -> {
                val c2 = p1 as a3.s
                val flags = p2 as Int
                // Any kind without its own branch builds NoTrustedDevices. Adding a new kind
                // therefore needs its own numbered branch, or it silently produces this object.
                NoTrustedDevices(c2, a3.n_2.v(1))
            }
        }
    }
}
