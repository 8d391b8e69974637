// Left out of the build (build/left-out.txt): the first commit's lines that GeofencingOptInViewModel.kt no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// GeofencingOptInViewModel.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 8bb6643b, d328861d.
package app.order.geofencing
import app.analytics.AnalyticsTracker
import app.storage.DalleBexProvider2
class GeofencingOptInViewModel(
) : BaseGeofencingViewModel(
) {
    fun onSettingsButtonClicked() {
    }
}
