package fr.rallelix.mcdplus.ui.vehicle.detail

import app.analytics2.CheckoutConfig
import app.prefs.PreferenceStore
import app.state2.StateHolderB
import app.state2.StateHolderH
import app.vehicle.VehicleEditViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The add and edit vehicle screens' view model (no built module defines it): the add screen passes its mode, the
 * edit screen the saved vehicle (each as its one parameter); the vehicle repository; the parking preferences' holders
 * (app.di4's ServiceModuleKt, left out, defines them over ParkingPreferences, which exists nowhere).
 */
val vehicleDetailModule = module {
    single(named("parkingPreferences")) { PreferenceStore(androidContext(), "parking_preferences") }
    single { StateHolderH(get(named("parkingPreferences"))) }
    single { StateHolderB(get(named("parkingPreferences"))) }
    factory { CheckoutConfig(get(), get()) }
    viewModel { parameters ->
        VehicleEditViewModel(
            parameters.getOrNull<AddVehicleMode>(), parameters.getOrNull(), get(), get(), get(), get(), get(), get(),
        )
    }
}
