package geofencing3

import app.geofence.GeofenceRegistrar
import app.geofence.store.DbSource
import com.lorretor.woosmapgeofencingcore.database.WoosmapDb
import geofencing.GeofenceListener
import geofencing.GeofenceEnterListener
import app.analytics4.BrazeEventAdapter
import app.analytics4.BrazeEventSender
import app.bundle2.ResourceBundle
import app.misc.ScopeResolver
import app.tracking.AnalyticsReporter
import com.braze.Braze
import org.koin.android.ext.koin.androidContext
import app.geofence.GeofencedOrderStore
import app.geofence2.GeofenceOrders
import com.lorretor.woosmapgeofencing.Woosmap
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import tracking.TrackingController
import tracking.WoosmapTracker
import app.misc.WoosmapLifecycle

/**
 * The geofencing definitions whose classes compile. LazyServices and the background CoroutineScope
 * come from app.di.coreModule. Still needed: app.analytics2.RestaurantSelector (TrackingController),
 * and for GeofencingManager app.coroutine.RestaurantDataSource (also its persistence.DaoProvider)
 * and store.BasketStore, which no loaded module defines.
 */
val geofencingModule = module {
    // The geofencing SDK's own instance (app/di3/KoinDefinitionFunction.kt has the same definition;
    // it is left out), with the listener of its region entries and distances. Inferred: the project
    // sets the listeners where it takes the SDK with them (app.di.DefinitionFactory2 kind 24 builds
    // a CacheMarker of the SDK, its database and both listeners; CacheMarker exists nowhere).
    single {
        Woosmap.getInstance().also { sdk ->
            val listener = get<GeofenceListener>()
            sdk.setRegionLogReadyListener(listener)
            sdk.setDistanceReadyListener(listener)
            // The marketing regions' entries (the same kind 24 takes GeofenceEnterListener too).
            sdk.setRegionLogReadyListener(get<GeofenceEnterListener>())
        }
    }
    single { WoosmapDb.getInstance(androidContext()) }
    factory { DbSource(get()) } bind DependencyMarker::class

    // The SDK's callbacks, handed on to the arrival and travel-time handling (app.di3's kind 3,
    // left out, builds the listener so: dispatchers, scope, the handler taken lazily).
    factory { GeofenceListener(get(), get(), lazy { get<ProfileRepository>() }) }
    // app.di3's kind 2 (left out): the SDK database and the marketing entry handler taken lazily
    // (app.misc.ScopeResolver kind 0); the handler is app.di6's kinds 5 and 11 over ResourceBundle's three fields.
    factory { GeofenceEnterListener(get(), lazy(LazyThreadSafetyMode.SYNCHRONIZED, ScopeResolver(this, 0))) }
    factory { ResourceBundle(get(), get(), get()) }
    factory<AnalyticsReporter> { BrazeEventAdapter(get()) }
    factory { BrazeEventSender().apply { braze = Braze.getInstance(androidContext()) } }
    factory<ProfileRepository> { ProfileRepositoryImpl(get(), get(), get()) }
    // app.di4.FactoryFunction 18 (left out): the orders store, the order source, the home's change
    // events, the SDK database holder, the geofence remover.
    factory { GeofencingService(get(), get(), get(), get(), get()) }

    // One tracker for the process, so the order/marketing flags and the running job are shared by
    // every TrackingController.
    single { WoosmapTracker(get(), get(), get()) }

    factory { TrackingController(get(), get(), get(), get(), get()) }

    factory { GeofenceRemover(get(), get()) }

    // The geofence store: GeofenceOrders (bound as the "default" ImageLoader) decorated by
    // GeofencedOrderStore, which also keeps the SDK's geofences; every other ImageLoader lookup gets
    // the decorator (app/di3/KoinDefinitionFunction kind 6, app/misc/LambdaDispatcher).
    single { GeofenceRegistrar(get()) }
    single<ImageLoader>(named("default")) { GeofenceOrders() }
    single { GeofencedOrderStore(get(), get(named("default"))) } bind ImageLoader::class

    // The geofences of the orders being followed (order repository, restaurant source and remover).
    single { GeofencingManager(get(), get(), get(), get(), get(), get(), get()) }
    factory { GeofencingStatusProvider(get(), get(), get()) }
    // The SDK's pause/resume/destroy as MainActivity's lifecycle observer drives them.
    factory { WoosmapLifecycle(get()) } bind tracking.Analytics::class
}
