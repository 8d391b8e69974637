package fr.rallelix.mcdplus.ui.restaurants

import app.delivery.DeliveryAddressProvider
import app.delivery.eligibility.RestaurantsFetcher
import app.delivery2.DeviceLocationService
import app.delivery2.LocationService
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import p40.RestaurantsStore
import s10.ShippingModeStore

/**
 * Starting an order (the store locator, the restaurant list of an order): the restaurants screen's view model
 * and the sources it takes. Written: the first commit's definitions of these are in modules that can't load
 * (app.di4's ServiceModuleKt, app.lambda.ComposeFactoryFunction kind 28 in another version's constructor form).
 */
val orderStartModule = module {
    // The locator's chosen filters live as long as the app; the view model clears them on its own way out.
    single { RestaurantsStore(get()) }
    single { ShippingModeStore() }
    factory { DeliveryAddressProvider(get()) }
    factory { RestaurantsFetcher(get(), get()) }
    single<LocationService> { DeviceLocationService(androidContext()) }
    viewModel { (mode: RestaurantsMode) ->
        RestaurantsViewModel(get(), get(), get(), get(), get(), get(), get(), get(), mode, get(), get())
    }
}
