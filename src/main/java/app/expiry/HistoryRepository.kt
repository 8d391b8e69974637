package app.expiry

import app.register.LazyServices

/**
 * The third dependency of ExpiryNotifier (app.di4.ServiceDefinition kind 0 builds it from the
 * dispatchers). No caller reads a member of it, so it holds only what it is built from.
 */
class HistoryRepository(
    private val dispatchers: LazyServices,
)
