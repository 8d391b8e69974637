package deeplink

import app.ui3.Deeplink

/**
 * Holds the deep link the home acts on once it is resolved. app.deeplink2.DeeplinkResolver leaves a
 * restaurant's table (Sat) or an event start (EventStartSignal) here, and the home
 * (app.home.actions.HomeEffectContinuation 4) reads it to start the table session or show the event.
 * Null while no such link came in. It is also where DeeplinkResolver leaves a catalog category a link
 * asked for (app.deeplink2.CategorySelection, its pendingDeeplinkHolder): the checkout screen takes it
 * through app.deeplink2.CategoryHolder, and the home drops it on resume (HomeViewModel.resetSelectedCategory).
 */
class DeeplinkParser {
    var deeplink: Deeplink? = null
}
