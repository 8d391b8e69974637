// Left out of the build (build/left-out.txt): the first commit's lines that RestaurantDistanceUpdater.kt no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// RestaurantDistanceUpdater.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 960aaef6, 60345975, 5ae1081d.
package app.restaurants2
import logging.Logger3
suspend fun updateDistance(restaurant: Restaurant): Restaurant {
    try {
        if (AppUtils2.isPermissionGranted(android.Manifest.permission.ACCESS_COARSE_LOCATION)
            || AppUtils2.isPermissionGranted(android.Manifest.permission.ACCESS_FINE_LOCATION))
            userLoc = LocationServices.getFusedLocationProviderClient(DeviceCompat.getAppContext()).lastLocation.await()
    } catch (e: Exception) {
        Logger3.instance.log(e)
    }
}
