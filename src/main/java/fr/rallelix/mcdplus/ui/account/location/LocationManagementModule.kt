package fr.rallelix.mcdplus.ui.account.location

import locationmanagement.LocationManagementViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/** The account's location screen's view model (LocationManagementFragment asks Koin for it); no module defined it. */
val locationManagementModule = module {
    viewModel { LocationManagementViewModel(androidContext()) }
}
