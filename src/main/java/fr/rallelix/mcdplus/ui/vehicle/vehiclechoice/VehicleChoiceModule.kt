package fr.rallelix.mcdplus.ui.vehicle.vehiclechoice

import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import vehiclepicker.PaymentVehicleViewModel

/** The order's vehicle step: its view model (the parking preferences' holder comes from vehicleDetailModule). */
val vehicleChoiceModule = module {
    viewModel { PaymentVehicleViewModel(get(), get(), get()) }
}
