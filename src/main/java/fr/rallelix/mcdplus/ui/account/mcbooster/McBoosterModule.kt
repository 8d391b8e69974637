package fr.rallelix.mcdplus.ui.account.mcbooster

import analytics.PhotoUrlSource
import app.account.click.McBoosterViewModel
import app.analytics2.CustomerIdSync
import app.config.AppConfig
import app.customer.PhotoEmployeeApi
import app.customer.PhotoRepository
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import register.PreferencesStore
import retrofit2.Retrofit
import retrofit2.create
import java.time.Clock

/**
 * The staff card (McBoosterFragment asks Koin for its view model) and what it is built from, as the first
 * commit's left-out definitions give them (app.di.ServiceDefinitions2 kinds 25 and 26: the photo API on the
 * customer services' Retrofit, "WS_API", and its repository; app.di6.DefinitionDispatcher kinds 13 to 15: the view
 * model, the photo's address and the upload). The clock is the system's (no module defines one).
 */
val mcBoosterModule = module {
    single<PhotoEmployeeApi> { get<Retrofit>(named("WS_API")).create() }
    factory { PhotoRepository(get(), AppConfig) }
    factory { CustomerIdSync(get(), get()) }
    factory { PhotoUrlSource(get(), get(), get<Retrofit>(named("WS_API")).baseUrl().toString()) }
    viewModel { McBoosterViewModel(get(), get(), PreferencesStore(get()), get(), get(), Clock.systemDefaultZone()) }
}
