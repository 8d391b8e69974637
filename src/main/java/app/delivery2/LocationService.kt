package app.delivery2

import android.location.Location

/**
 * Gives the device's current position. Written from DeliverySelectionViewModel's one call
 * (getLocation(), reading latitude and longitude); no project class holds this role. No
 * implementation or Koin definition exists.
 */
interface LocationService {
    suspend fun getLocation(): Location
}
