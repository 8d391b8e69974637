package app.holder2

import app.register.LazyServices
import app.storage2.AppPreferencesStore
import kotlinx.coroutines.CoroutineScope

/**
 * The session's refresh gate that the data repositories hold (CustomerRepository, RestaurantRepositoryImpl,
 * OrderRepository, OrderRemoteDataSource); Koin builds one (app.di AnimationBookingDetailsViewModel kind 1) from
 * the application scope, the dispatchers and the preferences store, and hands it to them under the slot it
 * also names SessionState.
 * Written: the class exists nowhere. Only the constructor the Koin definition calls and the one member its
 * callers read are here.
 */
class AuthStore(
    val scope: CoroutineScope,
    val dispatchers: LazyServices,
    val preferences: AppPreferencesStore,
) {
    /**
     * Whether a refresh that a caller asks for may go to the network (CustomerRepository.resolveRefreshMode,
     * RestaurantRepositoryImpl.getRestaurant/refreshRestaurant, the order read in RestaurantMapLambda; each
     * asks only when its own caller requested a refresh, and reads its cache otherwise).
     * Inferred: nothing in the project holds a rule that would hold a requested refresh back (no stored
     * refresh time, flag or setting among the preferences), so every requested refresh is let through.
     */
    fun shouldRefresh(): Boolean = true
}
