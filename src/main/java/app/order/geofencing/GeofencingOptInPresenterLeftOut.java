// Left out of the build (build/left-out.txt): the first commit's lines that GeofencingOptInPresenter.java no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// GeofencingOptInPresenter.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 3dfaced0. The field write: the base is Kotlin, whose protected property
// Java reaches through its setter.
package app.order.geofencing;
import analytics.AnalyticsTracker;
public final class GeofencingOptInPresenter extends BaseGeofencingViewModel {
    public final void onResult(boolean z) {
        this.locationGranted = z;
    }
}
