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
import okhttp3.OkHttpClient

/**
 * The staff card (McBoosterFragment asks Koin for its view model) and what it is built from, as the first
 * commit's left-out definitions give them (app.di.ServiceDefinitions2 kinds 25 and 26: the photo API on the
 * customer services' Retrofit, "WS_API", and its repository; app.di6.DefinitionDispatcher kinds 13 to 15: the view
 * model, the photo's address and the upload). The clock is the system's (no module defines one).
 * The app's Glide module (design.config.GlideModule) loads images through the client named GLIDE_HTTP_CLIENT, which
 * no definition gives: inferred, the client with the customer's token, since the card's photo is on the backend and
 * asks for it (the token goes to the backend's base URL only, AuthInterceptor's rule).
 */
val mcBoosterModule = module {
    single<PhotoEmployeeApi> { get<Retrofit>(named("WS_API")).create() }
    factory { PhotoRepository(get(), AppConfig) }
    factory { CustomerIdSync(get(), get()) }
    factory { PhotoUrlSource(get(), get(), get<Retrofit>(named("WS_API")).baseUrl().toString()) }
    single<OkHttpClient>(named("GLIDE_HTTP_CLIENT")) { get(named("OK_HTTP_CLIENT_WITH_AUTH")) }
    viewModel { McBoosterViewModel(get(), get(), PreferencesStore(get()), get(), get(), Clock.systemDefaultZone()) }
}
