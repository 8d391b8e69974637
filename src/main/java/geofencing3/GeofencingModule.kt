package geofencing3

import app.geofence.GeofenceRegistrar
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
    // it is left out).
    single { Woosmap.getInstance() }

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
