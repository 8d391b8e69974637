package satorder

import app.cartdata.Injectable
import app.config2.ConfigMarker
import app.config2.MultiCompoCache
import app.config2.MultiCompoCacheAdapter
import app.coroutine.Measurable
import app.coroutine.RestaurantsListLoader
import app.coroutine.RestaurantsListState
import app.delivery.LocalityUpdater
import app.delivery.cgu2.CacheStore
import app.delivery.cgu2.ServiceDependencies
import app.delivery.cgu2.SharedStateCache
import app.delivery.cgu2.StreamFactory
import app.flows.TutorialPreferences
import app.locality.DeliveryAddressHolder
import app.lookup.LookupCache
import app.sat.SatNavigator
import navigation.NavigationRouter
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import restaurants.RestaurantDataLoader
import tutorial.TutorialProvider

/**
 * The implementers of the interfaces that the start path's classes take: the table-service (SAT)
 * order's repository and navigator, the order service's QR code cache and list state, the
 * delivery locality writer, the multi-composite products cache and what the delivery partner terms
 * stores take (Injectable). Single or factory follows the
 * first commit's service module where it names the type.
 */
val satOrderModule = module {
    // The SAT order the app holds, read from the order recap's action (RecapHolder, taken lazily:
    // RecapHolder is built with the navigator that takes this repository).
    single<SatOrderRepository> { RecapSatOrderRepository(inject()) }
    // The SAT order flow behind NavigationRouter.App: the scanning screen, then the SAT tutorial
    // until it has been seen.
    factory<NavigationRouter.SatOrder> { SatNavigator(get()) }
    // The tutorials' stored flags, one file for the process.
    single<TutorialProvider> { TutorialPreferences(androidContext()) }

    // OrderService's QR code cache and its list state slot, both built from the order data source.
    factory<Measurable> { RestaurantDataLoader(get()) }
    factory<RestaurantsListState> { RestaurantsListLoader(get()) }

    // The locality writer works on the delivery address holder (it casts its store to it, as
    // RestaurantResetter does); several stores are ModelStates, so the holder is named here.
    factory { LocalityUpdater(get<DeliveryAddressHolder>()) }

    // The multi-composite products cache (one for the process: its map is filled as products are
    // read) and the LookupCache view of it that the choice, reset and logout code take.
    single<ConfigMarker> { MultiCompoCache(get(), get()) }
    single<LookupCache> { MultiCompoCacheAdapter(get(), get()) }

    // What the delivery partner terms stores (app.cartdata.CartStore, CartDataSource) take: the
    // dispatchers, the terms API (CguApi, defined with the other Retrofit APIs) and the in-memory
    // terms cache.
    single<CacheStore> { SharedStateCache() }
    single { StreamFactory(get(), get()) }
    single<Injectable> { ServiceDependencies(get(), get(), get()) }
}
