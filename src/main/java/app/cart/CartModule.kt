package app.cart

import app.store.CartStore
import data.dallebex.DalleBexStore
import dallebex.DalleBexProvider
import dallebex.DalleBexProvider2
import fr.rallelix.mcdplus.data.restaurant.SelectedRestaurantHolder
import fr.rallelix.mcdplus.domain.cart.CartContract
import org.koin.dsl.bind
import store.ProductStore
import stores.CustomerStore
import org.koin.dsl.module

/**
 * The cart, the chosen eat type and the chosen restaurant, as the cart banner and the home read them.
 * Single or factory as app/di4/ServiceModuleKt.kt (left out) declares each.
 */
val cartModule = module {
    // The cart kept in the app's preferences: one for the process, so every reader sees the same cart.
    single { CartStore(get(), get()) } bind CartContract::class
    single { CartFlowProvider(get()) }
    single { CartObserver(get()) }
    factory { CartSnapshotProvider(get()) }

    // The chosen eat type kept in the app's preferences.
    single { DalleBexStore(get(), get()) } bind ProductStore::class
    single { DalleBexProvider(get()) }
    factory { DalleBexProvider2(get(), get()) }

    // The chosen restaurant, started once at launch (its restaurants come from store.BasketStore).
    single { SelectedRestaurantHolder(get(), get(), get()) } bind CustomerStore::class
}
