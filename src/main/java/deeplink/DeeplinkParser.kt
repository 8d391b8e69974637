package deeplink

import app.ui3.Deeplink

/**
 * Holds the deep link the home acts on once it is resolved. app.deeplink2.DeeplinkResolver leaves a
 * restaurant's table (Sat) or an event start (EventStartSignal) here, and the home
 * (app.home.actions.HomeEffectContinuation 4) reads it to start the table session or show the event.
 * Null while no such link came in.
 */
class DeeplinkParser {
    var deeplink: Deeplink? = null
}
