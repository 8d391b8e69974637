package fr.rallelix.mcdplus.ui.order.recap

import androidx.lifecycle.SavedStateHandle
import app.booking.AnimationBookingDetailsFactory
import app.coroutine.DeliveryUseCase
import app.coroutine.GeofencingInjector
import app.coroutine.OrderRefUseCase
import app.loyalty.points.LoyaltyPointsService
import app.order.state.RestaurantViewModel
import app.reorder.ReorderAvailability
import app.reorder.ReorderMapper
import app.resources.ResourceProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import reorder.NavigateToEatTypeChooser

/**
 * The order recap's definitions (job 48): its view model, with the SavedStateHandle that the fragment's factory
 * hands as a parameter (KoinRecapViewModelFactory), and the pieces it takes that no loaded module defines; the
 * holder of the order to repeat and what places it again at the chosen restaurant (job 36: the reorder's mapper
 * and the restaurant view model, which the left-out app.di6.ViewModelFactory would define). The rest of the view
 * model's arguments come from the home, geofencing, session-clear, account and platform modules.
 */
val recapModule = module {
    factory { AnimationBookingDetailsFactory() }
    factory { DeliveryUseCase() }
    factory { ReorderAvailability() }
    factory { OrderRefUseCase(get(), get(), get()) }
    factory { GeofencingInjector(get()) }
    factory { LoyaltyPointsService(get(), get(), get()) }
    single { NavigateToEatTypeChooser(get()) }
    factory { ResourceProvider(androidContext()) }
    factory { ReorderMapper(get(), get(), get(), get(), get(), get()) }
    viewModel { RestaurantViewModel(get(), get(), get()) }
    viewModel { params ->
        OrderRecapViewModel(
            params.get<SavedStateHandle>(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(),
        )
    }
}
