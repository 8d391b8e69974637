package app.delivery.address

import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The delivery addresses screen's view model, which DeliveryAddressesFragment asks Koin for with
 * viewModel(). No module defined it. Its SavedStateHandle is the one Koin gives each view model;
 * DeliveryInteractor and AnalyticsTracker come from the app's service and analytics definitions.
 */
val deliveryAddressesModule = module {
    viewModel { SavedStateViewModel(get(), get(), get()) }
}
