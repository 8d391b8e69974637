package fr.rallelix.mcdplus.ui.vehicle.list

import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import vehicles.AnimationBookingDetailsViewModel

/** The saved vehicles list's view model (no first-commit definition builds it): the signed-in customer, the API. */
val vehiclesModule = module {
    viewModel { AnimationBookingDetailsViewModel(get(), get()) }
}
