// Left out of the build (build/left-out.txt): the first commit's lines that the built
// NavigateToGeofencingOptIn.java no longer holds (3 lines), moved here unchanged, in the declarations they stood
// in. Why: kinds, members and lines of NavigateToGeofencingOptIn.java dropped or edited so that it compiles: they
// name classes, kinds or library copies that the build does not hold under those names. The commits that changed
// the file give the proof for each: dbe99f8e, bbba7b44.
package app.di6;
import navigation.NavDirections;
public final class NavigateToGeofencingOptIn implements NavDirections {
    public final Bundle getArguments() {
        bundle.putSerializable("geofencingType", (Serializable) this.geofencingType);
    }
    public final int getActionId() {
        return R.id.navigateToGeofencingOptIn;
    }
}
