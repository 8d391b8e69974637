package app.holder2

import app.register.LazyServices
import app.storage2.AppPreferencesStore
import kotlinx.coroutines.CoroutineScope

/**
 * The session's refresh gate that the data repositories hold (CustomerRepository, RestaurantRepositoryImpl,
 * OrderRepository, OrderRemoteDataSource); Koin builds one (app.di AnimationBookingDetailsViewModel kind 1) from
 * the application scope, the dispatchers and the preferences store, and hands it to them under the slot it
 * also names SessionState.
 * Written: the class exists nowhere. Only the constructor the Koin definition calls is here. Its callers
 * also ask it whether a forced refresh may run: one member, shouldRefresh (CustomerRepository and
 * RestaurantMapLambda call it so; RestaurantRepositoryImpl's canRefresh calls are pointed at it), but nothing
 * in the project shows how that is decided, so that member is not written.
 */
class AuthStore(
    val scope: CoroutineScope,
    val dispatchers: LazyServices,
    val preferences: AppPreferencesStore,
)
