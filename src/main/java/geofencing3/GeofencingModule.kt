package geofencing3

import com.lorretor.woosmapgeofencing.Woosmap
import org.koin.dsl.module
import tracking.TrackingController
import tracking.WoosmapTracker

/**
 * The geofencing definitions whose classes compile. Still needed from other modules (their
 * definitions are in left-out files): app.register.LazyServices, the application CoroutineScope,
 * app.analytics2.RestaurantSelector, and the geofence store ImageLoader (app.geofence.GeofencedOrderStore
 * over app.geofence2.GeofenceOrders, both left out until Order has isEta).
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
}
