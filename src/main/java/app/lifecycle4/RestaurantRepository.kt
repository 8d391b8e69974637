package app.lifecycle4

/**
 * The session stores to restore when MainActivity is recreated: app.di4.ServiceDefinition kind 3
 * builds it from every ModelState Koin holds, and MainActivityCallbacks restores each of them from
 * a saved state. Written: the class exists nowhere; only what its creator passes and its reader
 * reads is here.
 */
class RestaurantRepository(val initializers: List<ModelState>)
