// Left out of the build (build/left-out.txt): the first commit's lines that the built
// AddVehicleDetailFragmentArgs.java no longer holds (2 lines), moved here unchanged, in the declarations they stood
// in. Why: kinds, members and lines of AddVehicleDetailFragmentArgs.java dropped or edited so that it compiles:
// they name classes, kinds or library copies that the build does not hold under those names. The commits that
// changed the file give the proof for each: f6c97c11.
package app.vehicle;
import app.bundle.BundleChecks;
public final class AddVehicleDetailFragmentArgs implements NavArgs {
    public static final AddVehicleDetailFragmentArgs fromBundle(Bundle bundle) {
        if (!BundleChecks.hasArgument(bundle, "bundle", AddVehicleDetailFragmentArgs.class, "mode")) {
        }
    }
}
