package fr.rallelix.mcdplus.ui.vehicle.parkingspace

import app.coroutine.OrderStatusUseCase
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import parkingentry.ParkingSpaceEntryViewModel

/**
 * The parking space entry (job 49): its view model, built with the fragment's arguments (its Koin parameter), and
 * the order update it sends the space with (the first commit's definition, app.di4.ServiceModuleKt's CheckoutJob 29,
 * is in a module no built file loads; the order source and the geofence remover come from databaseModule and
 * geofencingModule).
 */
val parkingSpaceEntryModule = module {
    factory { OrderStatusUseCase(get(), get()) }
    viewModel { params -> ParkingSpaceEntryViewModel(get(), params.get(), get()) }
}
