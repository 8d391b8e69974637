package app.di

import app.permission.datastore.OrderRepository
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The platform area's Koin definitions that can be built now. OrderRepository reads the app's
 * notification permission (notification preferences, permission screens, geofencing opt-in ask
 * for it); it only needs the application context.
 */
val platformModule = module {
    factory { OrderRepository(androidContext()) }
}
