// Left out of the build (build/left-out.txt): the first commit's lines that the built PushVisibilityChecker.java no
// longer holds (5 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// PushVisibilityChecker.java dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 94918525,
// 6a074fb4, 026b1ad5, 3dfaced0.
package app.geofence2;
import app.location.GeofencingDispatcher;
import products.ProductRepository;
public final class PushVisibilityChecker implements TrackingListener {
    public final boolean isEligible() {
        if (((ProductRepository) this.sessionProvider).getFeatures().isEnabled()) {
            GeofencingDispatcher foreground = GeofencingDispatcher.FOREGROUND;
            if (LocationPermissionsKt.isGpsEnabled(this.context) && AppUtils2.isPermissionGranted(LocationPermissionsKt.permissionsFor(GeofencingDispatcher.BACKGROUND))) {
            }
        }
    }
}
