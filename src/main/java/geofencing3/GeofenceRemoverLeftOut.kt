// Left out of the build (build/left-out.txt): the first commit's lines that the built GeofenceRemover.kt no longer
// holds (4 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// GeofenceRemover.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 960aaef6,
// 60345975, 006a6e02.
package geofencing3
import logging.Logger3
class GeofenceRemover(
    val repository: DayBusinessHourDetailDto,
) {
    suspend fun removeGeofence(orderRef: String) {
        Logger3.instance.tag("Geofencing")
        Logger3.instance.log("remove order : $orderRef")
    }
}
