package app.flow

import app.customer.AuthRepository

/**
 * The token service that the web bridge's view model (app.webbridge.AuthCoordinator) is built with. Written from
 * its callers: the bridge's token request (app.webbridge.SessionLambda, left out) reads [service] as the
 * AuthRepository whose stored customer's token it hands to the page. (app.location.ServiceProvider, the class of the
 * same simple name, is a Koin lookup of the geofencing service: another sense.)
 */
class ServiceProvider(val service: AuthRepository)
