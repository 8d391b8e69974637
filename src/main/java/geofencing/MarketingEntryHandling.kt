package geofencing

import app.analytics4.MarketingGeofenceEvent
import app.bundle2.ResourceBundle
import app.register.LazyServices
import fr.rallelix.mcdplus.domain.geofencing.marketing.MarketingRestaurant
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

// The marketing geofence's handler as GeofenceEnterListener reads it. Its lazy handler is the first commit's
// app.bundle2.ResourceBundle (app.misc.ScopeResolver kind 0), whose fields are named config, theme and palette: they
// are the CRM reporter, the background scope and the dispatchers, read here under the names the listener uses.

val ResourceBundle.scope: CoroutineScope get() = theme

val ResourceBundle.dispatchers: LazyServices get() = palette

fun LazyServices.dispatcher(): CoroutineDispatcher = getDispatcher()

/**
 * A restaurant's marketing region was entered: the entry is reported to the CRM as its geofence event
 * (app.analytics4.MarketingGeofenceEvent, "woos_geofence_entered_event" with the restaurant's name), on which the
 * CRM's campaigns send their notification. Inferred: handleRestaurantEntered exists nowhere; the handler's one
 * service besides its scope and dispatchers is the CRM reporter, and that event is the one event of the project
 * that carries a marketing restaurant's entry.
 */
fun ResourceBundle.handleRestaurantEntered(entered: MarketingRestaurant) {
    config.sendEvent(MarketingGeofenceEvent(entered.name.orEmpty()))
}
