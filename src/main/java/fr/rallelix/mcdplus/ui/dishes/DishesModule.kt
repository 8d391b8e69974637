package fr.rallelix.mcdplus.ui.dishes

import app.dishes.DishesRetryPolicy
import app.storage.counter.DishAnnouncementCounterStore
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The reusable-dishes screens' definitions, in the forms of the first commit's definition classes (left out):
 * app/di4/DefinitionFactory2 kind 28 (the announcement's view model, on the tracking front) and
 * app/di/ServiceDefinitions kind 15 (the announcement's counter store, a single on the app's context; the
 * first commit's class there is DishAnnouncementCounterStoreImpl, which exists nowhere).
 */
val dishesModule = module {
    viewModel { DishesRetryPolicy(get()) }
    single { DishAnnouncementCounterStore(androidContext()) }
}
