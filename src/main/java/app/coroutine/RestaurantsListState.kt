package app.coroutine

/**
 * The type OrderService takes in its 'analytics' slot, which it never reads. app.di4.ServiceModuleKt
 * registers it (factory<RestaurantsListState>, ServiceDefinitionsB(29): the else branch, which builds
 * app.coroutine.RestaurantsListLoader from the order data source); that implementer exists nowhere.
 * No project file reads a member of it, so it declares none.
 */
interface RestaurantsListState
