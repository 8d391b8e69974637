/*
 * Holds a Preferences DataStore named "parkingFavoriteVehicle" and the long key under which the
 * favourite parking vehicle value is saved; SaveLongPreferenceLambda writes timestamps to that
 * key.
 */
package app.parking.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.state2.FavoriteVehicleStore

class ParkingFavoriteVehicleStore(
    val context: Context,
) : FavoriteVehicleStore {

    /**
     * Being a member extension, this dataStore is reachable only through Context receivers inside
     * this class.
     */
    private val Context.dataStore: DataStore<Preferences> by
        preferencesDataStore(
            name = "parkingFavoriteVehicle",
        )

    companion object {

        // Kept in the companion so writers outside this class can use the same key.
        val parkingFavoriteVehicleKey =
            longPreferencesKey(
                "parking_favorite_vehicle_key",
            )
    }
}
