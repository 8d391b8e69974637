package fr.rallelix.mcdplus.ui.order.recap

import androidx.lifecycle.SavedStateHandle
import app.booking.AnimationBookingDetailsFactory
import app.coroutine.DeliveryUseCase
import app.coroutine.GeofencingInjector
import app.coroutine.OrderRefUseCase
import app.loyalty.points.LoyaltyPointsService
import app.reorder.ReorderAvailability
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import reorder.NavigateToEatTypeChooser

/**
 * The order recap's definitions (job 48): its view model, with the SavedStateHandle that the fragment's factory
 * hands as a parameter (KoinRecapViewModelFactory), and the pieces it takes that no loaded module defines; the
 * holder of the order to repeat (job 36). The rest of the view model's arguments come from the home, geofencing,
 * session-clear, account and platform modules.
 */
val recapModule = module {
    factory { AnimationBookingDetailsFactory() }
    factory { DeliveryUseCase() }
    factory { ReorderAvailability() }
    factory { OrderRefUseCase(get(), get(), get()) }
    factory { GeofencingInjector(get()) }
    factory { LoyaltyPointsService(get(), get(), get()) }
    single { NavigateToEatTypeChooser() }
    viewModel { params ->
        OrderRecapViewModel(
            params.get<SavedStateHandle>(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(),
        )
    }
}
