/*
 * Stateless singleton that hands FilterDestination a fixed event name only.
 */
package app.analytics3

import app.screen2.FilterDestination

data object GameAccessClick : FilterDestination(eventName = "1220xs")
