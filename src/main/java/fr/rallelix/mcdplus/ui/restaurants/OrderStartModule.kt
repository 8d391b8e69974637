package fr.rallelix.mcdplus.ui.restaurants

import app.delivery.EligibleRestaurantsFetcher
import app.delivery.eligibility.DeliveryEligibilityErrorViewModel
import app.delivery.eligibility.RestaurantSearcher
import app.ui.delivery.DeliveryEligibilityViewModel
import app.dallebex.DalleBexFetcher
import app.dallebex.DalleBexRepository
import app.dallebex.StoreSelectionListener
import app.delivery.DeliveryAddressProvider
import app.delivery.eligibility.RestaurantSelector
import app.delivery.eligibility.DeliveryCheckService
import app.renlato.DalleBexViewModel
import fr.rallelix.mcdplus.ui.dallebex.DalleBexChooserMode
import order.SelectionListener
import sat.SatSelectionHandler
import app.delivery.eligibility.RestaurantsFetcher
import app.delivery2.AddressRepository
import app.delivery2.CurrentDalleBexStateHolder
import app.delivery2.CurrentRestaurantPosition
import app.delivery2.DeliveryLocationSelectionFragmentArgs
import app.delivery2.DeliverySelectionViewModel
import app.delivery2.DeviceLocationService
import app.delivery2.GeocodingService
import app.delivery2.LocationService
import app.locality.StartingLocality
import app.locality.WoosmapLocalities
import delivery.AddressMapper
import org.koin.dsl.binds
import profile.CustomerUserProvider
import profile.UserProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import app.navigation7.RestaurantDetailViewModel
import app.news2.UrlOpener
import app.register.NavigationOrigin
import fr.rallelix.mcdplus.ui.restaurants.detail.RestaurantDetailMode
import core.PendingRestaurantRef
import restaurant.RestaurantViewModel
import storelocator.StoreLocatorViewModel
import viewmodels.MapViewModel
import p40.RestaurantsStore
import fr.rallelix.mcdplus.domain.delivery.model.Locality
import fr.rallelix.mcdplus.ui.account.deliveryaddresses.DeliveryAddress
import fr.rallelix.mcdplus.ui.delivery.detail.DeliveryLocationDetailsViewModel
import s10.ShippingModeStore

/**
 * Starting an order (the eat type chooser; the store locator, the restaurant list of an order; the delivery address
 * search): the
 * screens' view models and the sources they take. Written: the first commit's definitions of these are in modules that can't load
 * (app.di4's ServiceModuleKt, app.lambda.ComposeFactoryFunction kind 28 in another version's constructor form).
 */
val orderStartModule = module {
    // The locator's chosen filters live as long as the app; the view model clears them on its own way out.
    single { RestaurantsStore(get()) }
    single { ShippingModeStore() }
    factory { DeliveryAddressProvider(get()) }
    factory { RestaurantsFetcher(get(), get(), get()) }
    // the store locator's facility filters (FilterFragment)
    viewModel { app.coroutine.state.FacilitiesViewModel(get(), get(), get()) }
    // The restaurant detail (RestaurantFragment): its view model for the mode it was opened in (with the check that
    // holds a restaurant chosen after the eat type), the link opener and the pending origin it reads once.
    factory { DeliveryCheckService(get(), get(), get(), get()) }
    viewModel { (mode: RestaurantDetailMode) -> RestaurantDetailViewModel(get(), get(), get(), mode, get(), get()) }
    single { UrlOpener() }
    single { NavigationOrigin() }
    single<LocationService> { DeviceLocationService(androidContext()) }
    viewModel { (mode: RestaurantsMode) ->
        RestaurantsViewModel(get(), get(), get(), get(), get(), get(), get(), get(), mode, get(), get())
    }
    // The restaurants screen's other view models (RestaurantsFragment) and the ref it opens on arrival.
    viewModel { MapViewModel(get()) }
    // the delivery terms sheet (DeliveryCguBottomSheetFragment)
    viewModel { app.delivery.cgu.DeliveryCguViewModel(get()) }
    viewModel { StoreLocatorViewModel(get()) }
    viewModel { RestaurantViewModel(get()) }
    single { PendingRestaurantRef() }

    // The delivery address search (DeliveryLocationSelectionFragment: its navigation arguments as parameter).
    single { WoosmapLocalities(get(), get()) } binds arrayOf(GeocodingService::class, AddressMapper::class)
    factory<AddressRepository> { StartingLocality(get()) }
    factory<CurrentDalleBexStateHolder> { CurrentRestaurantPosition(get()) }
    factory<UserProvider> { CustomerUserProvider(get()) }
    viewModel { (args: DeliveryLocationSelectionFragmentArgs) ->
        DeliverySelectionViewModel(
            get(), args.deliveryAddress, get(), get(), get(), get(), get(), get(), get(), get(), get(), args.offer,
            get(), get(),
        )
    }

    // The delivery address details (DeliveryLocationDetailsFragment: the locality chosen in the search and the saved
    // address it edits, either of them null).
    viewModel { params ->
        DeliveryLocationDetailsViewModel(
            get(), get(), params.values[0] as Locality?, params.values[1] as DeliveryAddress?, get(), get(), get(), get(),
            get(), get(),
        )
    }

    // The address not deliverable (DeliveryEligibilityErrorBottomSheetDialogFragment: its navigation arguments in the
    // saved state): the sheet's view models and the search of the other restaurants that deliver the address.
    factory { RestaurantSearcher(get(), get()) }
    factory { EligibleRestaurantsFetcher(get()) }
    viewModel { DeliveryEligibilityViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { DeliveryEligibilityErrorViewModel() }

    // The eat type chooser (DalleBexChooserDialogFragment, scoped to the activity: its mode as parameter; a mode that
    // allows the same eat type again confirms it as a new choice).
    factory { DalleBexRepository(get()) }
    factory { SatSelectionHandler() }
    factory { DalleBexFetcher(get()) }
    factory<SelectionListener> { StoreSelectionListener(get()) }
    factory { RestaurantSelector(get(), get(), get(), get(), get()) }
    viewModel { (mode: DalleBexChooserMode) ->
        DalleBexViewModel(
            get(), get(), mode.restaurant, mode.allowReturnSameDalleBex, get(), get(), get(), get(), get(), get(),
            get(), get(),
        )
    }
}
