package app.session

import app.analytics2.RestaurantSelector
import user.AuthenticatedUser

/**
 * The user session as the loyalty catalogue's view model takes it (its parameter `userSession`, whose one call is
 * awaitAuthenticated): the signed-in customer's source, RestaurantSelector. The shrunk name names no tracker's work;
 * the first commit's definition (app.di6.DefinitionFactory kind 9, created by no file) is left out.
 */
typealias AnalyticsTracker = RestaurantSelector

/** The signed-in customer (RestaurantSelector.fetch, the cached profile); it fails when nobody is signed in. */
suspend fun RestaurantSelector.awaitAuthenticated(): AuthenticatedUser = fetch()
