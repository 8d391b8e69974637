package fr.rallelix.mcdplus.ui

import app.startup.MainViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The view models of MainActivity.
 */
val mainModule = module {
    viewModel { MainViewModel(androidContext()) }
}
