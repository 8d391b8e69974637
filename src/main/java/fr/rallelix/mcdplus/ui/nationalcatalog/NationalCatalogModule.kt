package fr.rallelix.mcdplus.ui.nationalcatalog

import app.ui.handlers.CatalogViewModel
import catalog.CatalogMapper
import catalog.CatalogRepository
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The national catalog's definitions: the screen's view model (CatalogScreen's koinViewModel, on the screen's saved
 * state), and the data-layer catalog repository it loads through, as app.di.ServiceDefinition and
 * app.di.AppKoinModule (left out) build it and its mapper: on the catalog API (networkModule) and the dispatchers.
 */
val nationalCatalogModule = module {
    single { CatalogMapper(get()) }
    single { CatalogRepository(get(), get(), get()) }
    viewModel { CatalogViewModel(get(), get(), get(), get()) }
}
