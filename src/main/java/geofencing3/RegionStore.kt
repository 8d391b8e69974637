package geofencing3

import app.geofence.store.DbSource
import com.lorretor.woosmapgeofencingcore.database.Region

/**
 * GeofencingService's region store, under the name its file gives it. Koin (app.di4.FactoryFunction 18) passes the
 * DependencyMarker there, which is app.geofence.store.DbSource, the holder of the geofencing SDK's database.
 */
typealias CatalogParams = DependencyMarker

/**
 * The SDK's region of a restaurant's geofence (the geofence id is the restaurant id: GeofenceRegistrar), with the
 * travel time the SDK measured to it (duration, durationText), or null when the SDK holds no such region. Written
 * from GeofencingService's one call (nothing in the project holds a body for it): a read of the SDK database's
 * `regions` table by its identifier column.
 */
fun CatalogParams.getRegion(restaurantId: String): Region? {
    val db = (this as DbSource).db
    db.query("SELECT * FROM regions WHERE identifier = ? LIMIT 1", arrayOf(restaurantId)).use { cursor ->
        if (!cursor.moveToFirst()) return null
        return Region().apply {
            identifier = cursor.getString(cursor.getColumnIndexOrThrow("identifier"))
            idStore = cursor.getString(cursor.getColumnIndexOrThrow("idStore"))
            duration = cursor.getInt(cursor.getColumnIndexOrThrow("duration"))
            durationText = cursor.getString(cursor.getColumnIndexOrThrow("durationText"))
            distance = cursor.getInt(cursor.getColumnIndexOrThrow("distance"))
            distanceText = cursor.getString(cursor.getColumnIndexOrThrow("distanceText"))
        }
    }
}

/**
 * GeofencingService's ETA sender, under the name its file gives it. Koin (app.di4.FactoryFunction 18) passes the
 * GeofenceRemover there.
 */
typealias ConsentController = GeofenceRemover

/**
 * Inferred from that wiring (GeofenceRemover's one member takes an order ref, as this call does): once a driving
 * customer's travel time is under 30 (at the restaurant, the ETA sent as 0), the order's geofence is no longer
 * needed and is removed.
 */
suspend fun ConsentController.sendEta(orderRef: String) = removeGeofence(orderRef)
