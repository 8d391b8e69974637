// Left out of the build (build/left-out.txt): the first commit's lines that the built RestaurantDistanceUpdater.kt
// no longer holds (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// RestaurantDistanceUpdater.kt edited so that it compiles. The commits that changed the file give the proof for
// each: 960aaef6, 60345975, 5ae1081d; and the distance, which Location.distanceTo gives as a Float and
// Restaurant.distance holds as a Double (a conversion the compiled code made implicitly).
package app.restaurants2
import logging.Logger3
suspend fun updateDistance(restaurant: Restaurant): Restaurant {
    try {
        if (AppUtils2.isPermissionGranted(android.Manifest.permission.ACCESS_COARSE_LOCATION)
            || AppUtils2.isPermissionGranted(android.Manifest.permission.ACCESS_FINE_LOCATION))
            userLoc = LocationServices.getFusedLocationProviderClient(DeviceCompat.getAppContext()).lastLocation.await()
        return restaurant.copy(distance = ux.distanceTo(loc))
    } catch (e: Exception) {
        Logger3.instance.log(e)
    }
}
