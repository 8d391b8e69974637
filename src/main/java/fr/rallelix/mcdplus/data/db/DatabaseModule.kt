package fr.rallelix.mcdplus.data.db

import app.config.AppConfig
import app.context.AppContextHolder
import app.coroutine.RestaurantDataSource
import app.customer.AuthRepository
import app.dao.DaoProvider
import app.dao.SessionGuestMode
import app.db.DatabaseHandle
import app.guest2.GuestAccountRepository
import app.guest2.GuestAccountSource
import app.guestaccount.GuestAccountContract
import app.order4.OrderMapper
import app.order4.OrderRemoteDataSource
import app.order5.OrderRepository
import auth.verifier.CodeVerifierStore
import dataflow.GuestAccountStore
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * The app database and what reads it: the stored session (AuthRepository, through DatabaseHandle), the
 * guest account and the orders kept on the device, and the order data source built on them. Single or
 * factory follows the app's own definitions of these classes. The APIs (AuthApi, OrderApi,
 * GuestAccountApi) come from the network module.
 */
val databaseModule = module {
    single<AppDatabase> { AppDatabase.getInstance(androidContext()) }
    // DatabaseHandle takes a RoomDatabase: the one it holds is the app's database.
    single<DatabaseHandle> { DatabaseHandle(get<AppDatabase>()) }
    // The session state (guest account, guest mode) is shared by everything that injects it.
    single<GuestAccountStore> { GuestAccountStore() }
    single<CodeVerifierStore> { CodeVerifierStore(androidContext(), get(), get()) }
    single<AuthRepository> { AuthRepository(get(), get(), get(), get(), get(), get()) } bind app.startup4.AppInfo::class
    factory<SessionGuestMode> { SessionGuestMode(get()) } bind DaoProvider::class
    factory<GuestAccountRepository> { GuestAccountRepository(get(), get(), get()) } binds arrayOf(
        GuestAccountContract::class,
        GuestAccountSource::class
    )
    factory<OrderMapper> { OrderMapper(get()) }
    factory<AppContextHolder> { AppContextHolder(androidContext(), get()) }
    factory<OrderRepository> { OrderRepository(get(), get(), get(), get()) }
    // AppConfig is an object, passed as is. The geofencing manager takes this source both as the
    // order data source and as its order lookup.
    single<OrderRemoteDataSource> {
        OrderRemoteDataSource(get(), get(), get(), AppConfig, get(), get(), get(), get())
    } binds arrayOf(
        RestaurantDataSource::class,
        persistence.DaoProvider::class
    )
}
