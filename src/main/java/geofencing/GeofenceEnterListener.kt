/*
 * Turns geofence entry logs into marketing restaurant events. A non-null RegionLog is logged and
 * filtered to entry events, and its store id is used to look up the matching POI in the Woosmap
 * database. The POI's fields are copied into a MarketingRestaurant, which the lazily resolved
 * handler processes in a coroutine on its own scope and dispatcher.
 */
package geofencing

import com.lorretor.woosmapgeofencingcore.WoosmapProvider
import com.lorretor.woosmapgeofencingcore.database.POI
import com.lorretor.woosmapgeofencingcore.database.RegionLog
import com.lorretor.woosmapgeofencingcore.database.WoosmapDb
import kotlinx.coroutines.launch
import fr.rallelix.mcdplus.domain.geofencing.marketing.MarketingRestaurant
import fr.rallelix.mcdplus.domain.restaurant.model.Coordinates
import logging.Logger as Log
import app.bundle2.ResourceBundle

class GeofenceEnterListener(
    val database: WoosmapDb,
    val lazyHandler: Lazy<*>
) : WoosmapProvider.RegionLogReadyListener {

    override fun RegionLogReadyCallback(log: RegionLog?) {
        log?.let {
            val logger = Log
            logger.tag("Geofencing")
            logger.d("region listener: $it")
            // Any other event name, like a null log, ends the callback without touching the
            // database or the handler.
            if(it.eventName=="woos_geofence_entered_event"){
                database.getPOIsDAO().getPOIbyStoreId(it.idStore)
                    .let { poi: POI? ->
                        if (poi != null) {
                            // The lazy value is resolved only once a POI matches; if it is not a
                            // ResourceBundle, this cast throws ClassCastException inside the
                            // callback.
                            val handler = lazyHandler.value as ResourceBundle
                            val restaurant = MarketingRestaurant(
                                poi.id,
                                Coordinates(poi.lat, poi.lng),
                                poi.name,
                                poi.idStore,
                                poi.city,
                                poi.zipCode,
                                poi.distance,
                                poi.travelingDistance,
                                poi.duration,
                                poi.radius,
                                poi.contact,
                                poi.tags,
                                poi.types,
                                poi.countryCode,
                                poi.address,
                                poi.openNow
                            )
                            // Handling runs asynchronously, so the callback returns before
                            // handleRestaurantEntered completes.
                            handler.scope.launch(handler.dispatchers.dispatcher()) {
                                handler.handleRestaurantEntered(entered = restaurant)
                            }
                        }
                    }
            }

        }
    }


}
