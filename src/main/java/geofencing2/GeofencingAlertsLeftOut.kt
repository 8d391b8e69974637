// Left out of the build (build/left-out.txt): the first commit's lines that the built GeofencingAlerts.kt no longer
// holds (4 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// GeofencingAlerts.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 35d3a52d,
// 74f27d5d.
package geofencing2
import alerts.AlertData
import resources.getResourceString
fun ErrorHandlingViewModel.showGeofencingUnavailableAlert(
) {
    val change = history.findChange(order.ref)
    if (isStatusActualizationInProgress &&
        geofencingStatus.injectCheckFailed) {
        val geofencingNotAvailableAnymoreAlertData = AlertData(
            iconResId = R.drawable.ic_alert,
        )
    }
}
