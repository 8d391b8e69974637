package app.geofence

import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.restaurant.model.Coordinates
import geofencing3.ImageLoader
import logging.Logger

/**
 * Décorateur qui délègue tout vers [delegate]
 * et maintient le géofence Woosmap en parallèle :
 * - [addOrder] ajoute la commande ET enregistre le géofence
 * - [remove] supprime la commande ET retire le géofence Woosmap si [delegate] n'en a plus besoin
 */
class GeofencedOrderStore(
    private val registrar: GeofenceRegistrar,
    private val delegate: ImageLoader,
) : ImageLoader by delegate {

    override fun addOrder(
        restaurantId: String,
        coordinates: Coordinates,
        order: Order,
        geofenceRadiusMeters: Float,
    ) {
        delegate.addOrder(restaurantId, coordinates, order, geofenceRadiusMeters)
        registrar.addGeofence(restaurantId, coordinates, geofenceRadiusMeters, order.isEta)
    }

    override fun remove(orderRef: String) {
        // Looked up before the delegate removes the order, because afterwards the order may no
        // longer resolve to a restaurant.
        val restaurantId = delegate.findRestaurantId(orderRef)
        delegate.remove(orderRef)
        // The geofence is shared per restaurant, so it is dropped only once no remaining order
        // needs it; unknown refs leave it in place.
        if (restaurantId != null && !delegate.containsRestaurant(restaurantId)) {
            Logger.d("remove geofence $restaurantId")
            registrar.woosmap.removeGeofence(restaurantId)
        }
    }
}
