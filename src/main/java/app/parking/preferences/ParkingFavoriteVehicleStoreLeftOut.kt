// Left out of the build (build/left-out.txt): the first commit's lines that ParkingFavoriteVehicleStore.kt no
// longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// ParkingFavoriteVehicleStore.kt edited while it waits to come in (it is left out too). The commits that changed
// the file give the proof for each: 3f08e2b2.
package app.parking.preferences
import androidx.datastore.preferences.core.PreferencesKeys
class ParkingFavoriteVehicleStore(
) : FavoriteVehicleStore {
    companion object {
        val parkingFavoriteVehicleKey =
            PreferencesKeys.longKey(
            )
    }
}
