package app.cart.banner

import app.cart.CartFlowProvider
import app.cart.CartObserver
import app.store.CartStore
import dallebex.DalleBexProvider2
import data.dallebex.DalleBexStore
import fr.rallelix.mcdplus.domain.cart.CartContract
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module
import store.ProductStore

/**
 * The cart banner of MainActivity and what it is built from, as the left-out definitions build
 * them: the cart store from the app scope and the preferences store (app.di DefinitionFactory2
 * kind 17), handed out as CartContract; the order-type store likewise (kind 16), handed out as
 * ProductStore; CartObserver and CartFlowProvider as singles over the cart (app.di4 ServiceModuleKt:
 * ServiceDefinitionsA 25, ServiceDefinitionsB 28); DalleBexProvider2 as a factory (FactoryFunction
 * 25); the view model (app.lambda ComposeFactoryFunction 22).
 * Needs from other modules: the app CoroutineScope, AppPreferencesStore, stores.CustomerStore (the
 * SelectedRestaurantHolder), AnalyticsTracker, and the view model's SavedStateHandle (Koin's own).
 */
val cartBannerModule = module {
    single { CartStore(get(), get()) } bind CartContract::class
    single { DalleBexStore(get(), get()) } bind ProductStore::class
    single { CartObserver(get()) }
    single { CartFlowProvider(get()) }
    factory { DalleBexProvider2(get(), get()) }
    viewModel { CartBannerViewModel(get(), get(), get(), get(), get()) }
}
